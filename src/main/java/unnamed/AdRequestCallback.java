/*
 * Binder interface whose one callback receives an ad client and its wrapper.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzbs;

public interface AdRequestCallback extends IInterface {
   void handleAdRequest(zzbs client, uj1 wrapper);
}
