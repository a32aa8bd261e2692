package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Despite its name, this toggles the part menu.
 */
class ShakeFaceMirrorClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceMirrorClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.togglePartMenu();
    }
}
