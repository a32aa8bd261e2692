/*
 * Forwards a click on the attached view to the how-to camera activity's returnToHowTo method,
 * whichever view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class HowToCameraReturnClickListener implements View.OnClickListener {
    private final UfaceHowToCameraActivity_ activity;

    HowToCameraReturnClickListener(UfaceHowToCameraActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.returnToHowTo();
    }
}
