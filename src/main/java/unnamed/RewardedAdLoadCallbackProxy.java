/*
 * Binder proxy that forwards a rewarded ad load failure to the remote callback as its int error
 * code under transaction code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdLoadCallbackProxy extends RemoteProxyBase implements RewardedAdLoadCallback {
   public RewardedAdLoadCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
   }

   @Override
   public final void onAdFailedToLoad(int errorCode) {
      Parcel parcel = obtainParcel();
      parcel.writeInt(errorCode);
      transact(2, parcel);
   }
}
