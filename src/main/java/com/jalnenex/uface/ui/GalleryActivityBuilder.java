/*
 * Wraps an Intent for GalleryActivity_ and starts it from the given context, without setting any
 * extras.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.content.Intent;

public class GalleryActivityBuilder {
    private Context context;
    private final Intent intent;

    public GalleryActivityBuilder(Context context) {
        this.context = context;
        intent = new Intent(context, GalleryActivity_.class);
    }

    public void start() {
        context.startActivity(intent);
    }
}
