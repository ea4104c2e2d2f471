// Stand-in for the ad service's initialisation status, handed to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

/**
 * Holds no adapter statuses, unlike the ad service's.
 */
public class InitializationStatus {
}
