/*
 * Dialog button listener that cancels its dialog on any button and does not pass the click to the
 * editor.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

class UfaceDialogCancelListener implements DialogInterface.OnClickListener {
    final UfaceEditorActivity editor;

    UfaceDialogCancelListener(UfaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
