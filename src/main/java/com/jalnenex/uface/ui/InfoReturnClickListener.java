/*
 * Forwards a click on the attached view to the info activity's returnToMain method, whichever view
 * was clicked.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class InfoReturnClickListener implements View.OnClickListener {
    private final UfaceInfoActivity_ activity;

    InfoReturnClickListener(UfaceInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.returnToMain();
    }
}
