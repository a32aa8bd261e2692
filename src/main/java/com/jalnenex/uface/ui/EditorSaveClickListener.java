/*
 * Forwards a click on the attached view to the editor activity's onSaveClick method, whichever
 * view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class EditorSaveClickListener implements View.OnClickListener {
    private final UfaceEditorActivity_ activity;

    EditorSaveClickListener(UfaceEditorActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSaveClick();
    }
}
