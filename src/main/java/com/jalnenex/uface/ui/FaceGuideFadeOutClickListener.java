/*
 * Forwards a click on the attached view to the face guide activity's fadeOutSplash method,
 * whichever view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceGuideFadeOutClickListener implements View.OnClickListener {
    private final FaceGuideActivity_ activity;

    FaceGuideFadeOutClickListener(FaceGuideActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.fadeOutSplash();
    }
}
