/*
 * Runnable that captures a message when built and passes it to the editor's showError when run.
 */
package com.jalnenex.uface.ui;

class ShakeFaceMessageRunnable implements Runnable {


    final ShakeFaceEditorActivity_ editor;
    final String message;

    ShakeFaceMessageRunnable(ShakeFaceEditorActivity_ editor, String message) {
        this.editor = editor;
        this.message = message;
    }

    @Override
    public void run() {
        editor.showError(message);
    }
}
