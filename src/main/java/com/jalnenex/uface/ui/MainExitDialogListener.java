/*
 * Calls the main activity's exitApp whichever dialog button this listener is attached to. The
 * dialog itself is not cancelled or dismissed here.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

class MainExitDialogListener implements DialogInterface.OnClickListener {
    private final UfaceMainActivity activity;

    MainExitDialogListener(UfaceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.exitApp();
    }
}
