package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Despite its name, this toggles the color panel.
 */
class ShakeFaceCancelClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceCancelClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.toggleColorPanel();
    }
}
