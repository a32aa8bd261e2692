/*
 * Builds an explicit intent for UfaceHowToActivity_ once, at construction. start launches that
 * intent from the stored context and can be called more than once.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.content.Intent;

public class HowToActivityLauncher {

    private Context context;
    private final Intent intent;

    public HowToActivityLauncher(Context context) {
        this.context = context;
        intent = new Intent(context, UfaceHowToActivity_.class);
    }

    public void start() {
        context.startActivity(intent);
    }
}
