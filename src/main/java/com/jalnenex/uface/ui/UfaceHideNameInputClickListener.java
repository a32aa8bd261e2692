/*
 * Click listener that ignores the clicked view and calls hideSaveNameInput on the editor for each
 * click.
 */
package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Hides the save-name input.
 */
class UfaceHideNameInputClickListener implements View.OnClickListener {

    final UfaceEditorActivity_ editor;

    UfaceHideNameInputClickListener(UfaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.hideSaveNameInput();
    }
}
