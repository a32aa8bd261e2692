package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Forwards the click to the editor's top-menu handler.
 */
class UfaceClickListener implements View.OnClickListener {

    final UfaceEditorActivity editor;

    UfaceClickListener(UfaceEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.onTopMenuClick(view);
    }
}
