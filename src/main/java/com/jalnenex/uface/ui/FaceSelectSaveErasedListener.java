/*
 * Click listener that calls saveErasedFace on the held FaceSelectActivity_ whatever view was
 * clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceSelectSaveErasedListener
    implements View.OnClickListener
{
    final FaceSelectActivity_ activity;
    FaceSelectSaveErasedListener(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.saveErasedFace();
    }
}
