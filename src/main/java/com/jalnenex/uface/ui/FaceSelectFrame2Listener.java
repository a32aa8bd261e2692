/*
 * Click listener that calls selectFrame2 on the held FaceSelectActivity_ whatever view was
 * clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceSelectFrame2Listener
    implements View.OnClickListener
{
    final FaceSelectActivity_ activity;
    FaceSelectFrame2Listener(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.selectFrame2();
    }
}
