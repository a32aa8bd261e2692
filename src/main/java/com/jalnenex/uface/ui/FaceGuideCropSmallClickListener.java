/*
 * Click listener holding one activity reference; every click calls that activity's startCropSmall,
 * whichever view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceGuideCropSmallClickListener implements View.OnClickListener {
    final FaceGuideActivity_ activity;
    FaceGuideCropSmallClickListener(FaceGuideActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.startCropSmall();
    }
}
