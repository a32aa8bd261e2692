/*
 * Forwards a click on the attached view to the main activity's openHowTo method, whichever view
 * was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class MainHowToClickListener implements View.OnClickListener {
    private final UfaceMainActivity_ activity;

    MainHowToClickListener(UfaceMainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openHowTo();
    }
}
