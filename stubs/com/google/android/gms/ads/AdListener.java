// Stand-in for the ad service's ad listener: callers override what they need.
package com.google.android.gms.ads;

/**
 * Only onAdClosed here; the ad service's listener has more callbacks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
