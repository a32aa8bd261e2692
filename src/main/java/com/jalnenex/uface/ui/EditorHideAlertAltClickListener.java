/*
 * Forwards a click on the attached view to the editor activity's hideAlert method, whichever view
 * was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class EditorHideAlertAltClickListener implements View.OnClickListener {
    private final UfaceEditorActivity_ activity;

    EditorHideAlertAltClickListener(UfaceEditorActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideAlert();
    }
}
