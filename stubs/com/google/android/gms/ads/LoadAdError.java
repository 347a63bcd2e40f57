package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's LoadAdError (play-services-ads-api is not served): why an
 * ad did not load.
 */
public class LoadAdError extends AdError {
    /** The ad server had no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
