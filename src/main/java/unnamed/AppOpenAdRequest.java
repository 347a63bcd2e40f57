/*
 * Bundles an ad client, context, ad size, ad unit id and request info so the ClientCall base class
 * can run any of its three entry points: initialize, createAd through a proxy, or loadAd through
 * the client. Each entry point reads only the fields fixed in the constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzau;
import com.google.android.gms.ads.internal.client.zzcc;
import com.google.android.gms.ads.internal.client.zzeq;
import com.google.android.gms.ads.internal.client.zzq;

public final class AppOpenAdRequest extends ClientCall {
    public final zzau adClient;
    public final Context context;
    public final zzq adSize;
    public final String adUnitId;
    public final RequestInfo requestInfo;

    public AppOpenAdRequest(zzau adClient, Context context, zzq adSize, String adUnitId, RequestInfo requestInfo) {
        this.adClient = adClient;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.requestInfo = requestInfo;
    }

    @Override
    public final Object initialize() {
        zzau.i(this.context, "app_open");
        return new zzeq();
    }

    @Override
    public final Object createAd(zzcc proxy) {
        // The context is wrapped with ObjectWrappers.wrap before it crosses the proxy. The size,
        // unit id and request info pass through as given.
        return proxy.zzc(ObjectWrappers.wrap(this.context), this.adSize, this.adUnitId, this.requestInfo, 222508000);
    }

    @Override
    public final Object loadAd() {
        return zzau.b(this.adClient).zza(this.context, this.adSize, this.adUnitId, this.requestInfo, 4);
    }
}
