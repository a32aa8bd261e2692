package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Despite its name, this confirms the name input.
 */
class ShakeFaceShareClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceShareClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.confirmNameInput();
    }
}
