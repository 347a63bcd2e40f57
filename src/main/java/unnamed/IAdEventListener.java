/*
 * Callback interface over Android's IInterface that delivers ad lifecycle events, ad metadata and
 * numeric error codes to a listener.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface IAdEventListener extends IInterface {
   void onAdClosed();

   void onAdOpened();

   void onAdRequest(zze error);

   void onAdClicked();

   void onAdLoaded();

   void onAdMetadata(AdMetadataParcel metadata);

   void onError(int code);
}
