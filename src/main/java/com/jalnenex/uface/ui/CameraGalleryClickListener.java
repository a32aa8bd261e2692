/*
 * Forwards a click on the attached view to the camera activity's openGallery method, whichever
 * view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class CameraGalleryClickListener implements View.OnClickListener {
    private final CameraActivity_ activity;

    CameraGalleryClickListener(CameraActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openGallery();
    }
}
