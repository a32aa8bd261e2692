/*
 * Forwards a click on the attached view to the face guide activity's back method, whichever view
 * was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceGuideBackClickListener implements View.OnClickListener {
    private final FaceGuideActivity_ activity;

    FaceGuideBackClickListener(FaceGuideActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.back();
    }
}
