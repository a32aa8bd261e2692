/*
 * Dialog button listener that cancels its dialog on any button press, without passing anything to
 * the held editor.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

class ShakeDialogDismissListener implements DialogInterface.OnClickListener {
    final ShakeFaceEditorActivity editor;

    ShakeDialogDismissListener(ShakeFaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
