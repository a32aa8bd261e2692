package com.jalnenex.uface;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * On a device an app that targets SDK 19 gets toasts with the classic message view, which the app
 * reads; Robolectric's toasts have no view, so this shadow adds it.
 */
@Implements(Toast.class)
public class ClassicToastShadow extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, int resId, int duration) {
        // Resolves the text and goes through the CharSequence overload, so toasts made from a
        // resource id get the view too.
        return makeText(context, context.getText(resId), duration);
    }

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        TextView message = new TextView(context);
        // android.R.id.message is the id the app looks the message view up by.
        message.setId(android.R.id.message);
        message.setText(text);
        toast.setView(message);
        return toast;
    }
}
