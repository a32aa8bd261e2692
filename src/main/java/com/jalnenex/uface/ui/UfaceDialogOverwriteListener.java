/*
 * Each click calls saveFace with true regardless of the button index, so attach it only to the
 * overwrite choice.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

/**
 * Saves the face over the one being edited.
 */
class UfaceDialogOverwriteListener implements DialogInterface.OnClickListener {
    final UfaceEditorActivity editor;

    UfaceDialogOverwriteListener(UfaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        editor.saveFace(true);
    }
}
