/*
 * Ad callback that shows the editor's adView once an ad has loaded and logs an analytics event
 * with an empty second argument.
 */
package com.jalnenex.uface.ui;

import com.jalnenex.uface.util.AnalyticsUtils;
import com.google.android.gms.ads.AdListener;

class UfaceInterstitialAdListener extends AdListener {

    final UfaceEditorActivity editor;

    UfaceInterstitialAdListener(UfaceEditorActivity editor) {
        super();
        this.editor = editor;
    }

    @Override
    public void onAdLoaded() {
        editor.adView.show();
        AnalyticsUtils.logEvent("EDITOR_ADSHOW_INTRESTITIAL", "");
    }
}
