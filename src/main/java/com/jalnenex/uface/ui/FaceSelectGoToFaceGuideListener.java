/*
 * Click listener that calls goToFaceGuide on the held FaceSelectActivity_, no matter which view
 * was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceSelectGoToFaceGuideListener
    implements View.OnClickListener
{
    final FaceSelectActivity_ activity;
    FaceSelectGoToFaceGuideListener(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.goToFaceGuide();
    }
}
