/*
 * Click listener that delegates each click to the editor's togglePaperPanel without reading the
 * view.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class ShakeFacePaperPanelClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFacePaperPanelClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.togglePaperPanel();
    }
}
