/*
 * Forwards captured picture bytes to the camera activity's savePicture. Any exception from the
 * save is logged, not rethrown, so a failed save does not escape the camera callback.
 */
package com.jalnenex.uface.ui;

import android.hardware.Camera;
import android.util.Log;

class CameraPictureCallback implements Camera.PictureCallback {

    final CameraActivity cameraActivity;

    CameraPictureCallback(CameraActivity activity) {
        this.cameraActivity = activity;
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        try {
            cameraActivity.savePicture(bytes, camera);
        } catch (Exception e) {
            Log.e("ShakeFaceCameraActivity", "Failed to insert image.", e);
        }
    }
}
