package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest (play-services-ads-api is not served): an ad
 * request with its network extras (e.g. "npa" = "1" for non-personalised ads).
 */
public class AdRequest {
    private final Bundle networkExtras;

    protected AdRequest(Builder builder) {
        this.networkExtras = new Bundle(builder.networkExtras);
    }

    public Bundle getNetworkExtrasBundle() {
        return new Bundle(networkExtras);
    }

    public static class Builder {
        private final Bundle networkExtras = new Bundle();

        public Builder addNetworkExtrasBundle(Bundle extras) {
            networkExtras.putAll(extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
