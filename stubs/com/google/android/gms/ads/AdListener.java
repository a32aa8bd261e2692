// Stand-in for Google Play services ads, which are not served here: a listener the stand-in ad calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public AdListener() {
    }

    public void onAdLoaded() {
    }
}
