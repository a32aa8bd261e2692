package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Shuffles the face while the selection is the default, or else toggles the style panel.
 */
class ShakeFaceRandomClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceRandomClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The choice between shuffling and the style panel is made in onRandomClicked, not here.
        editor.onRandomClicked();
    }
}
