package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Forwards a click to the editor's random button handler.
 */
class EditorRandomClickListener implements View.OnClickListener {
    private final UfaceEditorActivity_ activity;

    /**
     * The clicked view is ignored; any view bound to this listener runs the same action.
     */
    EditorRandomClickListener(UfaceEditorActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRandomTap();
    }
}
