package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Forwards a click to open the editor in its flagged mode.
 */
class MainEditorFlaggedClickListener implements View.OnClickListener {
    private final UfaceMainActivity_ activity;

    MainEditorFlaggedClickListener(UfaceMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openEditorFlagged();
    }
}
