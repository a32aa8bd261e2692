/*
 * Forwards a click on the attached view to the editor activity's toggleTopMenu method, whichever
 * view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class EditorTopMenuClickListener implements View.OnClickListener {
    private final UfaceEditorActivity_ activity;

    EditorTopMenuClickListener(UfaceEditorActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleTopMenu();
    }
}
