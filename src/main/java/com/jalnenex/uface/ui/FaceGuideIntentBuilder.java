/*
 * Fluent builder for an Intent aimed at FaceGuideActivity_. Each with* method stores one extra
 * under a fixed key and returns this builder, and start launches the Intent from the stored
 * context.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import java.util.HashMap;

public class FaceGuideIntentBuilder
{
    private final Intent intent;
    private Context context;

    public FaceGuideIntentBuilder(Context context)
    {

        this.context = context;
        intent = new Intent(context, FaceGuideActivity_.class);
    }

    public void start() {
        context.startActivity(intent);
    }

    public FaceGuideIntentBuilder withFaceGuideMap (HashMap<FaceFeature, Rect> faceGuideMap) {
        // HashMap is Serializable, so the whole map travels as one extra under the key
        // faceGuideMap.
        intent.putExtra("faceGuideMap", faceGuideMap);
        return this;
    }

    public FaceGuideIntentBuilder withFromSource(int fromSource) {
        intent.putExtra("fromSource", fromSource);
        return this;
    }

    public FaceGuideIntentBuilder withPath(String path) {
        intent.putExtra("path", path);
        return this;
    }
}
