/*
 * Forwards a click on the attached view to the camera activity's takePicture method, whichever
 * view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class CameraTakePictureClickListener implements View.OnClickListener {
    private final CameraActivity_ activity;

    CameraTakePictureClickListener(CameraActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.takePicture();
    }
}
