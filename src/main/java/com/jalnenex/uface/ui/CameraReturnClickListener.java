/*
 * Forwards a click on the attached view to the camera activity's onReturnClick method, whichever
 * view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class CameraReturnClickListener implements View.OnClickListener {
    private final CameraActivity_ activity;

    CameraReturnClickListener(CameraActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onReturnClick();
    }
}
