/*
 * Click listener that calls undoErase on the held FaceSelectActivity_ whatever view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceSelectUndoEraseListener
    implements View.OnClickListener
{
    final FaceSelectActivity_ activity;
    FaceSelectUndoEraseListener(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.undoErase();
    }
}
