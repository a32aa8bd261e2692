package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Despite its name, this hides the confirm panel.
 */
class ShakeFaceRevertClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceRevertClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.hideConfirmPanel();
    }
}
