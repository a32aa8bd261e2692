package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Forwards the click to the editor's item handler.
 */
class UfaceItemClickListener implements View.OnClickListener {

    final UfaceEditorActivity editor;

    UfaceItemClickListener(UfaceEditorActivity editor) {
        this.editor = editor;
    }

    /**
     * Passes the view itself on, so one listener instance can serve every item view.
     */
    @Override
    public void onClick(View view) {
        editor.onItemTap(view);
    }
}
