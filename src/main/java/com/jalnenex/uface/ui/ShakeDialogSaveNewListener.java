package com.jalnenex.uface.ui;

import android.content.DialogInterface;

/**
 * Opens the name input to save the face as a new one.
 */
class ShakeDialogSaveNewListener implements DialogInterface.OnClickListener {
    final ShakeFaceEditorActivity editor;

    ShakeDialogSaveNewListener(ShakeFaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Nothing is saved here, since the click only opens the name input and i is unused.
        editor.showNameInput();
    }
}
