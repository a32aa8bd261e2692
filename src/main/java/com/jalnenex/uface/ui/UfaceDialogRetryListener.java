package com.jalnenex.uface.ui;

import android.content.DialogInterface;

/**
 * Reopens the save-name input so the user can retry.
 */
class UfaceDialogRetryListener implements DialogInterface.OnClickListener {
    final UfaceEditorActivity editor;

    UfaceDialogRetryListener(UfaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        editor.showSaveNameInput();
    }
}
