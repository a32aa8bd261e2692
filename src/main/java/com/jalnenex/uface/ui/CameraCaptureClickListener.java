package com.jalnenex.uface.ui;

import android.view.View;

/**
 * Despite its name, this fades out the guide.
 */
class CameraCaptureClickListener implements View.OnClickListener {

    final CameraActivity_ cameraActivity;

    CameraCaptureClickListener(CameraActivity_ cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onClick(View view) {
        cameraActivity.fadeOutGuide();
    }
}
