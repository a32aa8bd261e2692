/*
 * Click listener that ignores the clicked view and calls toggleSavePanel on the editor for every
 * click.
 */
package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Toggles the save panel.
 */
class ShakeFaceSavePanelClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceSavePanelClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.toggleSavePanel();
    }
}
