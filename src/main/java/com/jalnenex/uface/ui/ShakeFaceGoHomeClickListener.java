/*
 * Click listener that ignores the clicked view and asks the editor to show its go-home dialog.
 */
package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Shows the go-home dialog.
 */
class ShakeFaceGoHomeClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceGoHomeClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.showGoHomeDialog();
    }
}
