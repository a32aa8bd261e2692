package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Despite its name, this confirms the save name.
 */
class UfaceShareClickListener implements View.OnClickListener {

    final UfaceEditorActivity_ editor;

    UfaceShareClickListener(UfaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.confirmSaveName();
    }
}
