/*
 * Forwards a click on the attached view to the editor activity's showGoHomeDialog method,
 * whichever view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class EditorGoHomeClickListener implements View.OnClickListener {
    private final UfaceEditorActivity_ activity;

    EditorGoHomeClickListener(UfaceEditorActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showGoHomeDialog();
    }
}
