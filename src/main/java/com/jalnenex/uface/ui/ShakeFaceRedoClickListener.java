package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Hides the confirm panel, the same as the revert listener.
 */
class ShakeFaceRedoClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceRedoClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.hideConfirmPanel();
    }
}
