package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Despite its name, this toggles the save panel.
 */
class ShakeFaceCropClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceCropClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.toggleSavePanel();
    }
}
