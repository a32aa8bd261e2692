/*
 * Click listener that calls selectFrame1 on the held FaceSelectActivity_ whatever view was
 * clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceSelectFrame1Listener
    implements View.OnClickListener
{
    final FaceSelectActivity_ activity;
    FaceSelectFrame1Listener(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.selectFrame1();
    }
}
