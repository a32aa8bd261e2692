/*
 * Click listener that ignores the clicked view and calls the editor's confirmSaveName on each
 * click.
 */
package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Confirms the save name.
 */
class UfaceConfirmNameClickListener implements View.OnClickListener {

    final UfaceEditorActivity_ editor;

    UfaceConfirmNameClickListener(UfaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.confirmSaveName();
    }
}
