package com.jalnenex.uface.ui;

/**
 * Updates the editor when it is run.
 */
class UfaceUpdateRunnable implements Runnable {

    final UfaceEditorActivity_ editor;

    UfaceUpdateRunnable(UfaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.updateEditor();
    }
}
