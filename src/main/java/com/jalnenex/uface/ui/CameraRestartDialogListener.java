/*
 * Dialog button listener that restarts the camera activity by finishing it and launching its own
 * intent again.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

import com.uface.xtwapp.R;

class CameraRestartDialogListener implements DialogInterface.OnClickListener {

    final CameraActivity cameraActivity;

    CameraRestartDialogListener(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        cameraActivity.finish();
        cameraActivity.startActivity(cameraActivity.getIntent());
        // Applied after startActivity so the swap from old to new instance fades instead of using
        // the default transition.
        cameraActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
