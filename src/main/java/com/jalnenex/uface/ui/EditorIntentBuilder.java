/*
 * Builds an explicit intent for UfaceEditorActivity_ and starts it from the stored context.
 * setMale stores a boolean extra under "male" and returns the builder for chaining; a later call
 * overwrites the earlier value.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.content.Intent;

public class EditorIntentBuilder {

    private Context context;
    private final Intent intent;

    public EditorIntentBuilder(Context context) {
        this.context = context;
        intent = new Intent(context, UfaceEditorActivity_.class);
    }

    public void start() {
        context.startActivity(intent);
    }

    public EditorIntentBuilder setMale(boolean flag) {
        intent.putExtra("male", flag);
        return this;
    }
}
