package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAds;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd (play-services-ads-api is not served): a
 * load is answered with "no fill" (see FullScreenAds), so no instance is ever handed out, unless a
 * test's own call sets {@link #testFill}: loads are then answered with its ads (which pay nothing).
 */
public abstract class InterstitialAd {
    /** Null: every load gets "no fill". Only a test sets it. */
    public static Supplier<InterstitialAd> testFill;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Supplier<InterstitialAd> fill = testFill;
        if (fill == null) {
            FullScreenAds.answerNoFill(adUnitId, callback);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(fill.get()));
        }
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
