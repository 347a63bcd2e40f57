package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (play-services-ads-api
 * is not served).
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
