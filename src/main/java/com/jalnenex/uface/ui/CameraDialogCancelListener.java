/*
 * Dialog button listener that cancels the dialog it belongs to, whichever button was pressed, and
 * leaves the camera activity untouched.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

class CameraDialogCancelListener implements DialogInterface.OnClickListener {

    final CameraActivity cameraActivity;

    CameraDialogCancelListener(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
