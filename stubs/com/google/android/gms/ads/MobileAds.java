package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK's MobileAds (play-services-ads-api is not served, and no
 * ad network can be reached here). initialize reports, on the main thread after it returns, the
 * SDK's own adapter as ready and no mediation adapters; no ad is ever served or paid for.
 */
public final class MobileAds {
    private static final String SDK_ADAPTER = "com.google.android.gms.ads.MobileAds";

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        final long started = System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).post(() -> {
            final int latency = (int) (System.currentTimeMillis() - started);
            Map<String, AdapterStatus> adapters = new LinkedHashMap<>();
            adapters.put(SDK_ADAPTER, new AdapterStatus() {
                @Override
                public State getInitializationState() {
                    return State.READY;
                }

                @Override
                public String getDescription() {
                    return "Stand-in SDK: no ad network here.";
                }

                @Override
                public int getLatency() {
                    return latency;
                }
            });
            final Map<String, AdapterStatus> status = Collections.unmodifiableMap(adapters);
            listener.onInitializationComplete(() -> status);
        });
    }
}
