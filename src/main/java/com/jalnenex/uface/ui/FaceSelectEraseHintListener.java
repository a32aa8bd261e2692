/*
 * Click listener that ignores the clicked view and calls fadeOutEraseHint on the held
 * FaceSelectActivity_.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceSelectEraseHintListener
    implements View.OnClickListener
{
    final FaceSelectActivity_ activity;
    FaceSelectEraseHintListener(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.fadeOutEraseHint();
    }
}
