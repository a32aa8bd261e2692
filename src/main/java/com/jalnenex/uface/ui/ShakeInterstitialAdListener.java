/*
 * Ad callback that shows the editor's adView as soon as an ad has loaded and logs an analytics
 * event with an empty second argument.
 */
package com.jalnenex.uface.ui;

import com.jalnenex.uface.util.AnalyticsUtils;
import com.google.android.gms.ads.AdListener;

class ShakeInterstitialAdListener extends AdListener {

    final ShakeFaceEditorActivity editor;

    ShakeInterstitialAdListener(ShakeFaceEditorActivity editor) {
        super();
        this.editor = editor;
    }

    @Override
    public void onAdLoaded() {
        editor.adView.show();
        AnalyticsUtils.logEvent("EDITOR_ADSHOW_INTRESTITIAL", "");
    }
}
