package com.jalnenex.uface.ui;

import android.content.DialogInterface;

/**
 * Opens the name input again so the user can retry.
 */
class ShakeDialogRetryListener implements DialogInterface.OnClickListener {
    final ShakeFaceEditorActivity editor;

    ShakeDialogRetryListener(ShakeFaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        editor.showNameInput();
    }
}
