/*
 * Click listener that ignores the clicked view and calls onResetTap on the editor every time.
 */
package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Calls the reset handler.
 */
class UfaceResetClickListener implements View.OnClickListener {

    final UfaceEditorActivity_ editor;

    UfaceResetClickListener(UfaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.onResetTap();
    }
}
