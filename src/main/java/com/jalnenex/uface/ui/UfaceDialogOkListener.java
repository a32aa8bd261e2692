/*
 * Dialog button listener that calls the editor's goHome whichever button index was pressed.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

class UfaceDialogOkListener implements DialogInterface.OnClickListener {
    final UfaceEditorActivity editor;

    UfaceDialogOkListener(UfaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        editor.goHome();
    }
}
