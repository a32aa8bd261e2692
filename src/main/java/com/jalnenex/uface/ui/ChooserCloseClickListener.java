/*
 * Forwards a click on the attached view to the chooser activity's closeChooser method, whichever
 * view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class ChooserCloseClickListener implements View.OnClickListener {
    private final ChooserActivity_ activity;

    ChooserCloseClickListener(ChooserActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeChooser();
    }
}
