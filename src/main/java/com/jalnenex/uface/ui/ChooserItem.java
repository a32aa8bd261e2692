/*
 * Holds one chooser entry: its resolved activity info, display label and optional target intent,
 * plus an icon that the adapter fills in on first bind.
 */
package com.jalnenex.uface.ui;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

final class ChooserItem {

    ChooserItem(ChooserActivity chooserActivity, ResolveInfo info, CharSequence label, Intent intent) {
        activity = chooserActivity;

        resolveInfo = info;
        this.label = label;
        targetIntent = intent;
    }

    final ChooserActivity activity;
    ResolveInfo resolveInfo;
    CharSequence label;
    Intent targetIntent;
    Drawable icon;
}
