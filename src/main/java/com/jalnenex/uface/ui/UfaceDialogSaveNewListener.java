package com.jalnenex.uface.ui;

import android.content.DialogInterface;

/**
 * Opens the save-name input to save the face as a new one.
 */
class UfaceDialogSaveNewListener implements DialogInterface.OnClickListener {
    final UfaceEditorActivity editor;

    UfaceDialogSaveNewListener(UfaceEditorActivity editor) {
        this.editor = editor;
    }

    /**
     * Both the dialog and the button index are ignored; any button wired here opens the name
     * input.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        editor.showSaveNameInput();
    }
}
