/*
 * Click listener that ignores the clicked view and runs the editor's confirmNameInput on every
 * click.
 */
package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Confirms the name input.
 */
class ShakeFaceConfirmNameClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceConfirmNameClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.confirmNameInput();
    }
}
