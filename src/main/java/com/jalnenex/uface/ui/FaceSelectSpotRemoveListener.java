/*
 * Click listener that calls showSpotRemove on the held FaceSelectActivity_ whatever view was
 * clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceSelectSpotRemoveListener
    implements View.OnClickListener
{
    final FaceSelectActivity_ activity;
    FaceSelectSpotRemoveListener(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.showSpotRemove();
    }
}
