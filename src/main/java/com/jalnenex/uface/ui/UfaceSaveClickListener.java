package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Despite its name, this calls the reset handler.
 */
class UfaceSaveClickListener implements View.OnClickListener {

    final UfaceEditorActivity_ editor;

    UfaceSaveClickListener(UfaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.onResetTap();
    }
}
