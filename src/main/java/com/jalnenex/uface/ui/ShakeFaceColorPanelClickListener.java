/*
 * Click listener that ignores the clicked view and delegates each click to the editor's
 * toggleColorPanel.
 */
package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Toggles the color panel.
 */
class ShakeFaceColorPanelClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceColorPanelClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.toggleColorPanel();
    }
}
