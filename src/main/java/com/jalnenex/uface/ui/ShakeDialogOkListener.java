/*
 * Dialog button listener that sends the shake-face editor home through goHome, whichever button
 * index was pressed.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

class ShakeDialogOkListener implements DialogInterface.OnClickListener {
    final ShakeFaceEditorActivity editor;

    ShakeDialogOkListener(ShakeFaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        editor.goHome();
    }
}
