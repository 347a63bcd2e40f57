/*
 * Binder stub that unpacks incoming transactions for a bundle receiver. Only transaction code 1 is
 * handled: it reads an optional Bundle, checks that the parcel is fully read, calls receive and
 * writes an empty reply. Any other code returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends BinderStub implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
            ParcelUtils.validateEnd(parcel);
            receive(bundle);
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
