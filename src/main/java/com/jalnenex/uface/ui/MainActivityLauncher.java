/*
 * Builds an explicit intent for UfaceMainActivity_ once, at construction. start launches that
 * intent from the stored context and can be called more than once.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.content.Intent;

public class MainActivityLauncher {

    private Context context;
    private final Intent intent;

    public MainActivityLauncher(Context context) {
        this.context = context;
        intent = new Intent(context, UfaceMainActivity_.class);
    }

    public void start() {
        context.startActivity(intent);
    }
}
