package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in part of the Google Mobile Ads SDK (play-services-ads-api is not served, and there is no ad
 * server here): a full-screen ad request is answered, on the main thread, with "no fill", so no
 * interstitial or app-open ad is ever shown and nothing is paid.
 */
public final class FullScreenAds {
    private FullScreenAds() {
    }

    public static <AdT> void answerNoFill(String adUnitId, AdLoadCallback<AdT> callback) {
        Log.i("FullScreenAds", "no ad to serve for " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill")));
    }
}
