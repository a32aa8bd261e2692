package com.jalnenex.uface.ui;

/**
 * Runs the editor's task.
 */
class ShakeFaceTaskRunnable implements Runnable {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceTaskRunnable(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.runTask();
    }
}
