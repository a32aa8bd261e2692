/*
 * Dialog button listener that cancels its dialog for every button, without passing anything to the
 * editor.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

class UfaceDialogDismissListener implements DialogInterface.OnClickListener {
    final UfaceEditorActivity editor;

    UfaceDialogDismissListener(UfaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
