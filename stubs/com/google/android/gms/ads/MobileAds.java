// Stand-in for the ad service's MobileAds entry point: no ad service is reached here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Tells the listener at once: there are no adapters to wait for. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back synchronously; the real service calls back later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
