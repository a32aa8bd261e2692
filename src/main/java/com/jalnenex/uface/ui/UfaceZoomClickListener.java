package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Despite its name, this hides the save-name input.
 */
class UfaceZoomClickListener implements View.OnClickListener {

    final UfaceEditorActivity_ editor;

    UfaceZoomClickListener(UfaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.hideSaveNameInput();
    }
}
