/*
 * Binder-side base for the custom-click listener interface whose descriptor is given in the
 * constructor. asInterface turns an IBinder into a listener, returning an in-process
 * implementation when there is one and a proxy otherwise. dispatchTransaction unpacks transaction
 * code 1 and hands it to onCustomClick, which subclasses supply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnCustomClickListenerStub extends ParcelableStub implements OnCustomClickListener {
    public static OnCustomClickListener asInterface(IBinder binder) {
        // A null binder gives null. A local IInterface of the listener type is returned as is, and
        // any other binder is wrapped in OnCustomClickListenerProxy.
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        return iInterface instanceof OnCustomClickListener ? (OnCustomClickListener) iInterface : new OnCustomClickListenerProxy(binder);
    }

    public OnCustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is handled, and every other code returns false as not handled here.
        if (code != 1) {
            return false;
        }
        // Reads in writer order, the ad binder first and then the string. A null binder leaves the
        // ad null, and a non-null one is resolved locally or proxied the same way as in
        // asInterface.
        IBinder strongBinder = data.readStrongBinder();
        NativeCustomTemplateAd2 nativeCustomTemplateAd = null;
        if (strongBinder != null) {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            nativeCustomTemplateAd = queryLocalInterface instanceof NativeCustomTemplateAd2 ? (NativeCustomTemplateAd2) queryLocalInterface : new NativeCustomTemplateAdProxy(strongBinder);
        }
        String readString = data.readString();
        ParcelUtils.checkNoTrailingData(data);
        onCustomClick(nativeCustomTemplateAd, readString);
        // The reply is written only after onCustomClick returns, so an exception thrown by the
        // callback leaves it unwritten.
        reply.writeNoException();
        return true;
    }
}
