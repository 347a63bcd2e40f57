/*
 * Unpacks incoming binder transactions for the app measurement proxy and routes each numbered code
 * to one abstract method that a subclass implements. Each case that takes arguments reads them
 * from the request parcel in a fixed order, calls ParcelUtils.enforceNoDataAvail after the last
 * read, and then calls the method. Void calls share the no-exception header write after the
 * switch. Queries write that header themselves, follow it with the returned value and return
 * early. Codes outside 1 to 19 return false, so the transaction is reported as unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class AppMeasurementProxyStub extends ParcelableStub implements MeasurementProxy {
    public AppMeasurementProxyStub() {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel x, Parcel reply, int flags) {
        switch (code) {
            case 1:
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(x, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(x);
                setConsent(bundle);
                break;
            case 2:
                Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(x, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(x);
                Bundle sessionBundle = getSessionBundle(bundle2);
                // Queries write the no-exception header before the value, so the reply is read as
                // header first and result second.
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, sessionBundle);
                return true;
            case 3:
                String mg = x.readString();
                String variant = x.readString();
                Bundle msg = (Bundle) ParcelUtils.readParcelable(x, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(x);
                logEvent(mg, variant, msg);
                break;
            case 4:
                String mg2 = x.readString();
                String name = x.readString();
                // The incoming strong binder is wrapped as an IObjectWrapper through the standard
                // AIDL asInterface before the call.
                IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(x.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(x);
                setEventListener(mg2, name, asInterface);
                break;
            case 5:
                String mg3 = x.readString();
                String name2 = x.readString();
                // The boolean is read through ParcelUtils rather than a Parcel primitive, so the
                // writer must encode it the same way.
                boolean readBoolean = ParcelUtils.readBoolean(x);
                ParcelUtils.enforceNoDataAvail(x);
                Map userProperties = getUserProperties(mg3, name2, readBoolean);
                reply.writeNoException();
                // writeMap serialises the map's keys and values with Parcel's generic value
                // encoding.
                reply.writeMap(userProperties);
                return true;
            case 6:
                String mg4 = x.readString();
                ParcelUtils.enforceNoDataAvail(x);
                int maxUserProperties = getMaxUserProperties(mg4);
                reply.writeNoException();
                reply.writeInt(maxUserProperties);
                return true;
            case 7:
                Bundle bundle3 = (Bundle) ParcelUtils.readParcelable(x, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(x);
                setDefaultEventParameters(bundle3);
                break;
            case 8:
                String mg5 = x.readString();
                String variant2 = x.readString();
                Bundle msg2 = (Bundle) ParcelUtils.readParcelable(x, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(x);
                setUserProperty(mg5, variant2, msg2);
                break;
            case 9:
                String mg6 = x.readString();
                String variant3 = x.readString();
                ParcelUtils.enforceNoDataAvail(x);
                List conditionalUserProperties = getConditionalUserProperties(mg6, variant3);
                reply.writeNoException();
                reply.writeList(conditionalUserProperties);
                return true;
            case 10:
                // Codes 10, 11, 12 and 16 to 18 take no arguments, so nothing is read and no
                // enforceNoDataAvail check runs before the call.
                String appInstanceId = getAppInstanceId();
                reply.writeNoException();
                reply.writeString(appInstanceId);
                return true;
            case 11:
                String currentScreenName = getCurrentScreenName();
                reply.writeNoException();
                reply.writeString(currentScreenName);
                return true;
            case 12:
                long currentTime = getCurrentTime();
                reply.writeNoException();
                reply.writeLong(currentTime);
                return true;
            case 13:
                String mg7 = x.readString();
                ParcelUtils.enforceNoDataAvail(x);
                unregisterEventListener(mg7);
                break;
            case 14:
                String mg8 = x.readString();
                ParcelUtils.enforceNoDataAvail(x);
                setUserId(mg8);
                break;
            case 15:
                // Unlike code 4, this call carries the binder first and the two strings after it.
                IObjectWrapper asInterface2 = IObjectWrapper.Stub.asInterface(x.readStrongBinder());
                String mg9 = x.readString();
                String variant4 = x.readString();
                ParcelUtils.enforceNoDataAvail(x);
                setCurrentScreen(asInterface2, mg9, variant4);
                break;
            case 16:
                String gmpAppId = getGmpAppId();
                reply.writeNoException();
                reply.writeString(gmpAppId);
                return true;
            case 17:
                String appName = getAppName();
                reply.writeNoException();
                reply.writeString(appName);
                return true;
            case 18:
                String appVersion = getAppVersion();
                reply.writeNoException();
                reply.writeString(appVersion);
                return true;
            case 19:
                Bundle bundle4 = (Bundle) ParcelUtils.readParcelable(x, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(x);
                setTestMode(bundle4);
                break;
            default:
                // Unknown codes return false without writing anything to the reply.
                return false;
        }
        // Shared tail for the void calls 1, 3, 4, 7, 8, 13, 14, 15 and 19, which write only the
        // no-exception header.
        reply.writeNoException();
        return true;
    }
}
