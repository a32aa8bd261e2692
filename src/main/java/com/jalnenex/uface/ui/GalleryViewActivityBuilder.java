/*
 * Builds the Intent that opens GalleryViewActivity_ with a face key and a starting position as
 * extras, then starts it from the given context.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.content.Intent;

public class GalleryViewActivityBuilder {
    private Context context;
    private final Intent intent;

    public GalleryViewActivityBuilder(Context context) {
        this.context = context;
        intent = new Intent(context, GalleryViewActivity_.class);
    }

    public void start() {
        context.startActivity(intent);
    }

    /**
     * Stored under the all-lowercase key "facekey", which the receiving side must read with the
     * same spelling.
     */
    public GalleryViewActivityBuilder setFaceKey(int faceKey) {
        intent.putExtra("facekey", faceKey);
        return this;
    }

    public GalleryViewActivityBuilder setInitPosition(Integer initPosition) {
        intent.putExtra("initPosition", initPosition);
        return this;
    }
}
