/*
 * Dialog button listener that cancels its dialog on any button; the click is not passed on to the
 * held editor.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

class ShakeDialogCancelListener implements DialogInterface.OnClickListener {
    final ShakeFaceEditorActivity editor;

    ShakeDialogCancelListener(ShakeFaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
