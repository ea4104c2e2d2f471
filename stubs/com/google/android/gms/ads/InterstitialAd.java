// Stand-in for the ad service's interstitial ad. No ad service is reached, so no ad is ever
// loaded: isLoaded() answers false and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /** The unit matters only to the ad service, which is not reached here. */
    public void setAdUnitId(String adUnitId) {
    }

    /** No ad can be had here, so the request is dropped and the ad stays unloaded. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /** No ad ever shows, so none closes and the listener is never called. */
    public void setAdListener(AdListener adListener) {
    }
}
