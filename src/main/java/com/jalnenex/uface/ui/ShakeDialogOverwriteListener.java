/*
 * Each click calls saveFace with true and ignores the button index, so attach it only to the
 * overwrite choice.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

/**
 * Saves the face over the one being edited.
 */
class ShakeDialogOverwriteListener implements DialogInterface.OnClickListener {
    final ShakeFaceEditorActivity editor;

    ShakeDialogOverwriteListener(ShakeFaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        editor.saveFace(true);
    }
}
