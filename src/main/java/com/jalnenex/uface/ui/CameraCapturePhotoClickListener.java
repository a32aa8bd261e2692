/*
 * Forwards a click on the attached view to the camera activity's capturePhoto method, whichever
 * view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class CameraCapturePhotoClickListener implements View.OnClickListener {
    private final CameraActivity_ activity;

    CameraCapturePhotoClickListener(CameraActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.capturePhoto();
    }
}
