package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Returns to the default selection and shuffles the face again.
 */
class ShakeFaceResetClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceResetClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Reset and shuffle happen in a single call, so their order is fixed inside it.
        editor.resetSelectionAndRandomize();
    }
}
