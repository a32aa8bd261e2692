package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Forwards a click to the editor to toggle the style panel.
 */
class EditorStylePanelClickListener implements View.OnClickListener {
    private final UfaceEditorActivity_ activity;

    /**
     * The clicked view is ignored; any view bound to this listener toggles the same panel.
     */
    EditorStylePanelClickListener(UfaceEditorActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleStylePanel();
    }
}
