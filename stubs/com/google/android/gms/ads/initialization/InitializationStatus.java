package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK's InitializationStatus (play-services-ads-api is not
 * served): the adapter states keyed by adapter class name.
 */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
