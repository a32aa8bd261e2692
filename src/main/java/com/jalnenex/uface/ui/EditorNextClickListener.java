package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Forwards a click to the editor's next step handler.
 */
class EditorNextClickListener implements View.OnClickListener {
    private final UfaceEditorActivity_ activity;

    EditorNextClickListener(UfaceEditorActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onNextTap();
    }
}
