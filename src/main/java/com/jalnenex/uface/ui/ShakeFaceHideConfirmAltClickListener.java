/*
 * Click listener that ignores the clicked view and calls the editor's hideConfirmPanel on every
 * click.
 */
package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Hides the confirm panel, the same as ShakeFaceHideConfirmClickListener.
 */
class ShakeFaceHideConfirmAltClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceHideConfirmAltClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.hideConfirmPanel();
    }
}
