/*
 * Click listener that ignores which view was clicked and forwards each click to fadeOutGuide on
 * the camera activity.
 */
package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Fades out the guide.
 */
class CameraFadeOutGuideClickListener implements View.OnClickListener {

    final CameraActivity_ cameraActivity;

    CameraFadeOutGuideClickListener(CameraActivity_ cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onClick(View view) {
        cameraActivity.fadeOutGuide();
    }
}
