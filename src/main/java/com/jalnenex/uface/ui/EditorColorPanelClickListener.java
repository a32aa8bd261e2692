/*
 * Forwards a click on the attached view to the editor activity's toggleColorPanel method,
 * whichever view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class EditorColorPanelClickListener implements View.OnClickListener {
    private final UfaceEditorActivity_ activity;

    EditorColorPanelClickListener(UfaceEditorActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleColorPanel();
    }
}
