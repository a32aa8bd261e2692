package com.jalnenex.uface.ui;

import android.content.DialogInterface;

/**
 * Saves the face, passing true once the user has confirmed.
 */
class ShakeDialogConfirmListener implements DialogInterface.OnClickListener {
    final ShakeFaceEditorActivity editor;

    ShakeDialogConfirmListener(ShakeFaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        editor.saveFace(true);
    }
}
