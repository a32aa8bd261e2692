/*
 * Forwards a click on the attached view to the how-to use activity's returnToHowTo method,
 * whichever view was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class HowToUseReturnClickListener implements View.OnClickListener {
    private final UfaceHowToUseActivity_ activity;

    HowToUseReturnClickListener(UfaceHowToUseActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.returnToHowTo();
    }
}
