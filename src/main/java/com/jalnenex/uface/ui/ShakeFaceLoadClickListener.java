package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Despite its name, this calls the save handler.
 */
class ShakeFaceLoadClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceLoadClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.onSaveClicked();
    }
}
