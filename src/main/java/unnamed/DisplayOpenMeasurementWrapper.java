/*
 * Adapts a NativeCustomTemplateAd2 to the NativeCustomFormatAd.DisplayOpenMeasurement interface by
 * forwarding each call to the ad. Every forwarded call catches RemoteException and logs it instead
 * of letting it escape.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class DisplayOpenMeasurementWrapper implements NativeCustomFormatAd.DisplayOpenMeasurement {
    public final NativeCustomTemplateAd2 ad;

    public DisplayOpenMeasurementWrapper(NativeCustomTemplateAd2 ad) {
        this.ad = ad;
        try {
            // Keeps the RemoteException handler valid for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            // Preparation runs once, during construction; if it fails, the error is logged with an
            // empty message and the wrapper is still created.
            ad.prepareOpenMeasurement();
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
    }

    @Override
    public final void setView(View view) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ad.setOpenMeasurementView(ObjectWrapper.wrap(view));
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
    }

    @Override
    public final boolean start() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            return ad.startOpenMeasurement();
        } catch (RemoteException e) {
            AdLogger.error("", e);
            // A failed start is reported to the caller as false instead of an exception.
            return false;
        }
    }
}
