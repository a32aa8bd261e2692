/*
 * Builder that starts the shake-face editor: the constructor makes the intent once, withFace puts
 * the face in as the extra selectedFace and returns this for chaining, and start launches it.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.content.Intent;

import com.jalnenex.uface.face.model.Face;

public class ShakeFaceLauncher {

    private Context context;
    private final Intent intent;

    public ShakeFaceLauncher(Context context) {
        this.context = context;
        this.intent = new Intent(context, ShakeFaceEditorActivity_.class);
    }

    public void start() {
        context.startActivity(intent);
    }

    public ShakeFaceLauncher withFace(Face face) {
        intent.putExtra("selectedFace", face);
        return this;
    }
}
