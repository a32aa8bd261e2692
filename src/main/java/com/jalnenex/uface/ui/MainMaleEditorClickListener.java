package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Forwards a click to open the editor for a male face.
 */
class MainMaleEditorClickListener implements View.OnClickListener {
    private final UfaceMainActivity_ activity;

    MainMaleEditorClickListener(UfaceMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Ignores the clicked view, and the male and female paths differ only in this call.
        activity.openMaleEditor();
    }
}
