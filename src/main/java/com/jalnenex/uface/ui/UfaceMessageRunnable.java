/*
 * Runnable that captures a message when built and passes it to the editor's showToast when run.
 */
package com.jalnenex.uface.ui;

class UfaceMessageRunnable implements Runnable {


    final UfaceEditorActivity_ editor;
    final String message;

    UfaceMessageRunnable(UfaceEditorActivity_ editor, String message) {
        this.editor = editor;
        this.message = message;
    }

    @Override
    public void run() {
        editor.showToast(message);
    }
}
