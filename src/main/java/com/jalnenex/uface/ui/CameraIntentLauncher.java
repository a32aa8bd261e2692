/*
 * Builds an explicit intent for CameraActivity_ once, at construction. start launches that intent
 * from the stored context and can be called more than once.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.content.Intent;

public class CameraIntentLauncher {

    private Context context;
    private final Intent intent;

    public CameraIntentLauncher(Context context) {
        this.context = context;
        intent = new Intent(context, CameraActivity_.class);
    }

    public void start() {
        context.startActivity(intent);
    }
}
