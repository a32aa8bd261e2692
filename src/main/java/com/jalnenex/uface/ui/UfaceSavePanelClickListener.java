/*
 * Turns each click into a call to the editor's toggleSavePanel, ignoring which view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class UfaceSavePanelClickListener implements View.OnClickListener {

    final UfaceEditorActivity_ editor;

    UfaceSavePanelClickListener(UfaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.toggleSavePanel();
    }
}
