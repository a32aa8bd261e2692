/*
 * Forwards a click on the attached view to the camera activity's savePickedImage method, whichever
 * view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class CameraSavePickedClickListener implements View.OnClickListener {
    private final CameraActivity_ activity;

    CameraSavePickedClickListener(CameraActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.savePickedImage();
    }
}
