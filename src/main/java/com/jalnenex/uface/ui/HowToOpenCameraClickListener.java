/*
 * Forwards a click on the attached view to the how-to activity's openHowToCamera method, whichever
 * view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class HowToOpenCameraClickListener implements View.OnClickListener {
    private final UfaceHowToActivity_ activity;

    HowToOpenCameraClickListener(UfaceHowToActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openHowToCamera();
    }
}
