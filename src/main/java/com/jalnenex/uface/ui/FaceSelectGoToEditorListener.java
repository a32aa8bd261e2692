/*
 * Click listener that calls goToEditor on the held FaceSelectActivity_ whatever view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class FaceSelectGoToEditorListener
    implements View.OnClickListener
{
    final FaceSelectActivity_ activity;
    FaceSelectGoToEditorListener(FaceSelectActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.goToEditor();
    }
}
