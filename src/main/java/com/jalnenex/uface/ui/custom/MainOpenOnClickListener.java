/*
 * Click listener built around a dialog, which it keeps in a final field.
 */
package com.jalnenex.uface.ui.custom;

import android.app.Dialog;
import android.view.View;

public class MainOpenOnClickListener implements View.OnClickListener {

    private final Dialog dialog;

    public MainOpenOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

    }
}
