package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Despite its name, this hides the name input.
 */
class ShakeFaceZoomClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceZoomClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.hideNameInput();
    }
}
