/*
 * Click listener that ignores the clicked view and calls hideConfirmPanel on the editor for each
 * click.
 */
package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Hides the confirm panel.
 */
class ShakeFaceHideConfirmClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceHideConfirmClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.hideConfirmPanel();
    }
}
