/*
 * Click listener that calls selectFrame4 on the held FaceSelectActivity_ whatever view was
 * clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceSelectFrame4Listener
    implements View.OnClickListener
{
    final FaceSelectActivity_ activity;
    FaceSelectFrame4Listener(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.selectFrame4();
    }
}
