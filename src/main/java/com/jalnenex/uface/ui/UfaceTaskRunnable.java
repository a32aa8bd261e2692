package com.jalnenex.uface.ui;

/**
 * Runs the editor's task when it is run.
 */
class UfaceTaskRunnable implements Runnable {

    final UfaceEditorActivity_ editor;

    UfaceTaskRunnable(UfaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.runTask();
    }
}
