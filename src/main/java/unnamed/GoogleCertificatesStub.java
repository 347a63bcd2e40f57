package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub for IGoogleCertificatesApi. asInterface returns null for a null binder. It returns
 * the local ak5 if queryLocalInterface finds one, and otherwise wraps the binder in mj5.
 */
public abstract class GoogleCertificatesStub extends yn5 implements ak5 {
    public static ak5 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (queryLocalInterface instanceof ak5) {
            return (ak5) queryLocalInterface;
        }
        return new mj5(iBinder);
    }

    protected GoogleCertificatesStub() {
        super(null);
    }
}
