package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Despite its name, this resets the part menu.
 */
class ShakeFaceSaveClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity_ editor;

    ShakeFaceSaveClickListener(ShakeFaceEditorActivity_ editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.resetPartMenu();
    }
}
