/*
 * Click listener that passes each click straight to onSaveClicked on the editor, without reading
 * the view.
 */
package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Calls the save handler.
 */
class ShakeFaceSaveClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceSaveClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.onSaveClicked();
    }
}
