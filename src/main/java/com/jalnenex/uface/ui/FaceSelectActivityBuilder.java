/*
 * Builds the Intent that starts FaceSelectActivity_. Each chainable setter stores one extra under
 * a fixed key, and start() launches the activity.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import java.util.HashMap;

public class FaceSelectActivityBuilder {
    private Context context;
    private final Intent intent;

    /**
     * The intent targets FaceSelectActivity_ from creation. start() uses the same context, which
     * needs to be an Activity because no new-task flag is set.
     */
    public FaceSelectActivityBuilder(Context context) {
        this.context = context;
        intent = new Intent(context, FaceSelectActivity_.class);
    }

    public void start() {
        context.startActivity(intent);
    }

    public FaceSelectActivityBuilder setMale(boolean male) {
        intent.putExtra("male", male);
        return this;
    }

    public FaceSelectActivityBuilder setFromSource(int fromSource) {
        intent.putExtra("fromSource", fromSource);
        return this;
    }

    public FaceSelectActivityBuilder setPath(String path) {
        intent.putExtra("path", path);
        return this;
    }

    /**
     * The map goes through the Serializable overload of putExtra, since HashMap is Serializable.
     */
    public FaceSelectActivityBuilder setFaceGuideMap(HashMap<FaceFeature, Rect> faceGuideMap) {
        intent.putExtra("faceGuideMap", faceGuideMap);
        return this;
    }

    public FaceSelectActivityBuilder setFaceKey(int faceKey) {
        intent.putExtra("faceKey", faceKey);
        return this;
    }
}
