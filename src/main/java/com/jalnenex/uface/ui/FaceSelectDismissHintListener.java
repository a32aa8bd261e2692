/*
 * Click listener that ignores which view was clicked and calls dismissHint on the held
 * FaceSelectActivity_.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceSelectDismissHintListener
    implements View.OnClickListener
{
    final FaceSelectActivity_ activity;
    FaceSelectDismissHintListener(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.dismissHint();
    }
}
