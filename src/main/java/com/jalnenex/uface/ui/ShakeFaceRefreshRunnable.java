package com.jalnenex.uface.ui;

/**
 * Refreshes the editor when it is posted or run.
 */
class ShakeFaceRefreshRunnable implements Runnable {


    final ShakeFaceEditorActivity_ editor;

    ShakeFaceRefreshRunnable(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.refreshEditor();
    }
}
