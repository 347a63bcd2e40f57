package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK's AdapterStatus (play-services-ads-api is not served):
 * the state of one mediation adapter after initialisation, with the members the app reads.
 */
public interface AdapterStatus {
    enum State {
        NOT_READY,
        READY
    }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
