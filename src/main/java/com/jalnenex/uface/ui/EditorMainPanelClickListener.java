package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Forwards a click to the editor to toggle the main panel.
 */
class EditorMainPanelClickListener implements View.OnClickListener {
    private final UfaceEditorActivity_ activity;

    EditorMainPanelClickListener(UfaceEditorActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleMainPanel();
    }
}
