package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Toggles the save panel on the editor.
 */
class UfaceCropClickListener implements View.OnClickListener {

    final UfaceEditorActivity_ editor;

    UfaceCropClickListener(UfaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.toggleSavePanel();
    }
}
