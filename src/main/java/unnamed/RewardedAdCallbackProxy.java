/*
 * Binder proxy for the rewarded-ad callback interface, built from an IBinder and that interface's
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class RewardedAdCallbackProxy extends RemoteProxyBase implements RewardedAdCallback {
  public RewardedAdCallbackProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
  }
}
