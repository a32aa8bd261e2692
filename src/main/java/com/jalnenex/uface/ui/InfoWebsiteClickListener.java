/*
 * Forwards a click on the attached view to the info activity's openWebsite method, whichever view
 * was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class InfoWebsiteClickListener implements View.OnClickListener {
    private final UfaceInfoActivity_ activity;

    InfoWebsiteClickListener(UfaceInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openWebsite();
    }
}
