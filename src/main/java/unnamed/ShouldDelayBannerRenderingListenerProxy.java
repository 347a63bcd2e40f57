/*
 * Binder proxy that wraps a remote IBinder under the named listener interface descriptor, adding
 * nothing beyond its base class.
 */
package unnamed;

import android.os.IBinder;

public final class ShouldDelayBannerRenderingListenerProxy extends RemoteProxyBase
	implements IShouldDelayBannerRenderingListener
    {
        public ShouldDelayBannerRenderingListenerProxy(IBinder delegate)
        {
            super(delegate, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
        }
    }
