/*
 * Forwards a click on the attached view to the face guide activity's startCropLarge method,
 * whichever view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceGuideCropLargeClickListener implements View.OnClickListener {
    private final FaceGuideActivity_ activity;

    FaceGuideCropLargeClickListener(FaceGuideActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startCropLarge();
    }
}
