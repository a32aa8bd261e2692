/*
 * Click listener for one share target: it keeps the index given when built and passes it to
 * shareFace on every click.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class UfaceShareTargetClickListener implements View.OnClickListener {

    final UfaceEditorActivity editor;
    final int index;

    UfaceShareTargetClickListener(UfaceEditorActivity editor, int index) {
        this.editor = editor;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        editor.shareFace(index);
    }
}
