/*
 * Server-side binder stub for the custom template ad loaded callback. dispatchTransaction unpacks
 * transaction code 1 into an ad object and calls the subclass's onCustomTemplateAdLoaded.
 * asInterface does the reverse on the calling side, returning a local listener or wrapping the
 * binder in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnCustomTemplateAdLoadedListenerStub extends ParcelableStub implements CustomTemplateAdLoadedListener {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only code 1 is handled; any other code returns false and leaves the reply untouched.
        if (i == 1) {
            NativeCustomTemplateAd2 nativeCustomTemplateAdProxy;
            IBinder readStrongBinder = parcel.readStrongBinder();
            if (readStrongBinder == null) {
                nativeCustomTemplateAdProxy = null;
            } else {
                // A local object is used as is; a remote binder is wrapped in
                // NativeCustomTemplateAdProxy.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                if (queryLocalInterface instanceof NativeCustomTemplateAd2) {
                    nativeCustomTemplateAdProxy = (NativeCustomTemplateAd2) queryLocalInterface;
                } else {
                    nativeCustomTemplateAdProxy = new NativeCustomTemplateAdProxy(readStrongBinder);
                }
            }
            // The request parcel is checked before the subclass callback runs.
            ParcelUtils.checkParcel(parcel);
            onCustomTemplateAdLoaded(nativeCustomTemplateAdProxy);
            // Written only after the callback returns, so an exception thrown inside the callback
            // never reaches this line.
            parcel2.writeNoException();
            return true;
        }
        return false;
    }

    public OnCustomTemplateAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    public static CustomTemplateAdLoadedListener asInterface(IBinder iBinder) {
        // A null binder yields a null listener.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        if (queryLocalInterface instanceof CustomTemplateAdLoadedListener) {
            return (CustomTemplateAdLoadedListener) queryLocalInterface;
        }
        // Reached when the binder has no local listener, meaning it lives in another process.
        return new CustomTemplateAdLoadedListenerProxy(iBinder);
    }
}
