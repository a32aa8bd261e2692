package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Forwards a click to open the editor in its unflagged mode, the counterpart of the flagged
 * listener.
 */
class MainEditorUnflaggedClickListener implements View.OnClickListener {
    private final UfaceMainActivity_ activity;

    MainEditorUnflaggedClickListener(UfaceMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openEditorUnflagged();
    }
}
