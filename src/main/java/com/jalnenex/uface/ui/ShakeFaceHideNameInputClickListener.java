/*
 * Click listener that ignores the clicked view and calls hideNameInput on the editor for each
 * click.
 */
package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Hides the name input.
 */
class ShakeFaceHideNameInputClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceHideNameInputClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.hideNameInput();
    }
}
