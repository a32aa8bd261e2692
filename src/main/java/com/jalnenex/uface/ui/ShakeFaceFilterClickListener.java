package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Toggles the top sub-menu.
 */
class ShakeFaceFilterClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceFilterClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.toggleTopSubMenu();
    }
}
