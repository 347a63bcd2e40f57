/*
 * Receives binder transactions for a mediation adapter listener and turns each transaction code
 * into a call on the abstract listener methods that a subclass implements. asInterface wraps an
 * IBinder. It returns the same-process object when that object implements
 * MediationAdapterListener, and otherwise wraps the binder in a MediationAdapterListenerProxy.
 * dispatchTransaction reads each code's arguments from the incoming parcel in a fixed order and
 * checks that no unread data remains. It then invokes the matching callback and writes a
 * no-exception header to the reply parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdapterListenerStub extends ParcelableStub implements MediationAdapterListener {
    public AdapterListenerStub() {
        // This descriptor string is the same one asInterface passes to queryLocalInterface, so a
        // same-process listener is found under it.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    public static MediationAdapterListener asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        // Same-process path: the local object is returned directly, so its calls skip parceling.
        if (queryLocalInterface instanceof MediationAdapterListener) {
            return (MediationAdapterListener) queryLocalInterface;
        }
        return new MediationAdapterListenerProxy(iBinder);
    }

    /**
     * Arguments are read in the order the sender wrote them, and enforceNoDataAvail runs after the
     * reads, so leftover bytes are detected before the callback runs. Every code from 1 through 24
     * is handled and returns true; any other code returns false.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 1:
                onAdClicked();
                break;
            case 2:
                onAdClosed();
                break;
            case 3:
                // Code 3 carries a single int error code; code 22 carries the same int followed by
                // a message string.
                int readInt = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdFailedToLoad(readInt);
                break;
            case 4:
                onAdLeftApplication();
                break;
            case 5:
                onAdOpened();
                break;
            case 6:
                onAdLoaded();
                break;
            case 7:
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder == null) {
                    ParcelUtils.enforceNoDataAvail(parcel);
                    break;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
                    if (queryLocalInterface instanceof MediationResponseMetadata) {
                        MediationResponseMetadata metadata = (MediationResponseMetadata) queryLocalInterface;
                    }
                    ParcelUtils.enforceNoDataAvail(parcel);
                    break;
                }
            case 8:
                onAdImpression();
                break;
            case 9:
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                onAppEvent(readString, readString2);
                break;
            case 10:
                AdCallbackStub.asInterface(parcel.readStrongBinder());
            case 12:
                parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            case 11:
                onVideoEnd();
                break;
            case 13:
                onVideoPause();
                break;
            case 14:
                // The reward item is unmarshalled through its CREATOR before the leftover-data
                // check, and only then passed on.
                RewardItemParcel rewardItemParcel = (RewardItemParcel) ParcelUtils.readParcelable(parcel, RewardItemParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onRewardItemReceived(rewardItemParcel);
                break;
            case 15:
                onVideoPlay();
                break;
            case 16:
                // Unlike code 14, which carries a parcelable value, code 16 carries the reward as
                // a binder wrapped through RewardItemStub.asInterface.
                RewardItem rewardItem = RewardItemStub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onUserEarnedReward(rewardItem);
                break;
            case 17:
                int readInt2 = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdFailedToShow(readInt2);
                break;
            case 18:
                onVideoStart();
                break;
            case 19:
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            case 20:
                onAdMuted();
                break;
            case 21:
                String readString3 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                onUnconfirmedClick(readString3);
                break;
            case 22:
                int readInt3 = parcel.readInt();
                String readString4 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdFailedToLoadWithMessage(readInt3, readString4);
                break;
            case 23:
                // Codes 23 and 24 both carry a zze parcelable, one for load failures and one for
                // show failures.
                zze loadError = (zze) ParcelUtils.readParcelable(parcel, zze.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdFailedToLoadWithError(loadError);
                break;
            case 24:
                zze showError = (zze) ParcelUtils.readParcelable(parcel, zze.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdFailedToShowWithError(showError);
                break;
            // Unknown codes return false without writing anything to the reply parcel.
            default:
                return false;
        }
        // Each handled code reaches this point, including those whose arguments are only read, so
        // the reply always gets the no-exception header before true is returned.
        parcel2.writeNoException();
        return true;
    }
}
