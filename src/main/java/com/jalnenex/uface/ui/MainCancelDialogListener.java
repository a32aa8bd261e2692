/*
 * Cancels the dialog whose button was pressed, whichever button this listener is attached to.
 * Cancelling runs that dialog's cancel listener, if any, and dismisses it.
 */
package com.jalnenex.uface.ui;

import android.content.DialogInterface;

class MainCancelDialogListener implements DialogInterface.OnClickListener {
    private final UfaceMainActivity activity;

    MainCancelDialogListener(UfaceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
