/*
 * Forwards a click on the attached view to the how-to activity's returnToMain method, whichever
 * view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class HowToReturnClickListener implements View.OnClickListener {
    private final UfaceHowToActivity_ activity;

    HowToReturnClickListener(UfaceHowToActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.returnToMain();
    }
}
