/*
 * Declares a binder-style interface, since it extends IInterface, for initializing an ad service
 * with a wrapped object and request parameters, muting it, registering a callback and reading
 * media info.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzde;
import com.google.android.gms.ads.internal.client.zzdh;
import com.google.android.gms.dynamic.ObjectWrapper;

public interface AdServiceClient extends IInterface {
	void initialize(ObjectWrapper wrapper, AdRequestParams params);

	void setMuted(boolean muted);

	void setAdCallback(zzde callback);

	zzdh getMediaInfo();
}
