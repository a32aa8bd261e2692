/*
 * Click listener that calls the editor's togglePaperPanel for each click without reading the view.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class UfacePaperPanelClickListener implements View.OnClickListener {

    final UfaceEditorActivity_ editor;

    UfacePaperPanelClickListener(UfaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.togglePaperPanel();
    }
}
