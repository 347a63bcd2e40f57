/*
 * Gets a rewarded-ad binder from a creator that RemoteCreatorLoader loads, and returns it as an
 * IRewardedAd. It returns null when the creator gives no binder, and it also returns null after
 * logging when the remote call or the loading fails.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class RewardedAdCreator {
    public static final IRewardedAd createRewardedAd(Context context, String adUnitId, AdapterCreator adParams) {
        IObjectWrapper contextWrapper = ObjectWrappers.wrap(context);
        try {
            Object object = RemoteCreatorLoader.load(context, "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl", RewardedAdCreatorFactory.INSTANCE);
            IBinder iBinder = ((RewardedAdCreatorService) object).zze(contextWrapper, adUnitId, adParams, 222508000);
            if (iBinder == null) {
                return null;
            }
            IInterface i;
            i = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            // A binder in the same process yields its local interface directly; any other binder
            // is wrapped in RewardedAdProxy.
            IRewardedAd rewardedAd = i instanceof IRewardedAd ? (IRewardedAd)i : new RewardedAdProxy(iBinder);
            return rewardedAd;
        } catch (RemoteException | RemoteCreatorException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
            return null;
        }
    }
}
