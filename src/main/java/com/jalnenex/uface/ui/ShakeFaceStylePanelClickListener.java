/*
 * Click listener that delegates each click to the editor's toggleStylePanel without reading the
 * view.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class ShakeFaceStylePanelClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceStylePanelClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.toggleStylePanel();
    }
}
