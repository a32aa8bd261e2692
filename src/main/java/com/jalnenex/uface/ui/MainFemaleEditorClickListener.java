package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Forwards a click to open the editor for a female face, the counterpart of the male
 * listener.
 */
class MainFemaleEditorClickListener implements View.OnClickListener {
    private final UfaceMainActivity_ activity;

    MainFemaleEditorClickListener(UfaceMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Same shape as MainMaleEditorClickListener with only the called method differing, so keep
        // the two in step.
        activity.openFemaleEditor();
    }
}
