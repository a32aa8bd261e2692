package com.jalnenex.uface.ui;

/**
 * Refreshes the editor when it is run.
 */
class UfaceRefreshRunnable implements Runnable {


    final UfaceEditorActivity_ editor;

    UfaceRefreshRunnable(UfaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.refreshEditor();
    }
}
