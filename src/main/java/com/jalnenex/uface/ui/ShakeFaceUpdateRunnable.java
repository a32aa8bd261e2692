package com.jalnenex.uface.ui;

/**
 * Updates the editor when it is run.
 */
class ShakeFaceUpdateRunnable implements Runnable {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceUpdateRunnable(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.updateEditor();
    }
}
