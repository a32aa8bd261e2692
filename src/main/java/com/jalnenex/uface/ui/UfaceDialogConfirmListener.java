package com.jalnenex.uface.ui;

import android.content.DialogInterface;

/**
 * Saves the face with the confirmed flag set to true.
 */
class UfaceDialogConfirmListener implements DialogInterface.OnClickListener {
    final UfaceEditorActivity editor;

    UfaceDialogConfirmListener(UfaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        editor.saveFace(true);
    }
}
