/*
 * A client-side Binder proxy. G writes origin, name, params and timestamp into a parcel and sends
 * it as transaction 1. zzd sends transaction 2 and reads one int from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends ps5 implements x56 {
  public EventHandlerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
  }

  @Override
  public final void G(String origin, String name, Bundle params, long timestamp) {
    // The write order has to match the order in which the receiving side reads the fields.
    Parcel parcel = o();
    parcel.writeString(origin);
    parcel.writeString(name);
    ou5.e(parcel, params);
    parcel.writeLong(timestamp);
    z(1, parcel);
  }

  @Override
  public final int zzd() {
    Parcel reply = u(2, o());
    int result = reply.readInt();
    reply.recycle();
    return result;
  }

}
