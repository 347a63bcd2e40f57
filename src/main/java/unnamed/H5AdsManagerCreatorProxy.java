/*
 * Client-side binder proxy that asks a remote creator for an H5 ads manager. createH5AdsManager
 * writes its arguments into a request parcel in a fixed order, sends transaction code 1, and turns
 * the returned binder into a ServiceCallbacks, either the local object or a new H5AdsManagerProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class H5AdsManagerCreatorProxy extends RemoteProxyBase implements H5AdsManagerCreator {
    public H5AdsManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
    }

    @Override
    public final ServiceCallbacks createH5AdsManager(ObjectWrapper objectWrapper, AdSettingsParcel adSettingsParcel, int i, H5Callbacks h5ClientParcel) {
        ServiceCallbacks h5AdsManagerProxy;
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(parcelObtainParcel, objectWrapper);
        ParcelUtils.writeParcelable(parcelObtainParcel, adSettingsParcel);
        // The order wrapper, settings, this fixed int, callbacks must match the order in which the
        // remote side reads them.
        parcelObtainParcel.writeInt(222508000);
        ParcelUtils.writeParcelable(parcelObtainParcel, h5ClientParcel);
        Parcel parcelTransact = transact(1, parcelObtainParcel);
        IBinder strongBinder = parcelTransact.readStrongBinder();
        // A null binder in the reply gives a null result rather than a proxy.
        if (strongBinder == null) {
            h5AdsManagerProxy = null;
        } else {
            // In the same process the binder's local object is returned directly; otherwise calls
            // go through a new proxy.
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
            if (iInterfaceQueryLocalInterface instanceof ServiceCallbacks) {
                h5AdsManagerProxy = (ServiceCallbacks) iInterfaceQueryLocalInterface;
            } else {
                h5AdsManagerProxy = new H5AdsManagerProxy(strongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        parcelTransact.recycle();
        return h5AdsManagerProxy;
    }
}
