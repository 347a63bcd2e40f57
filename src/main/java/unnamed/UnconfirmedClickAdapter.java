/*
 * Adapts a NativeAd.UnconfirmedClickListener to the UnconfirmedClickCallback type by forwarding
 * both callbacks to the listener unchanged.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

public final class UnconfirmedClickAdapter extends UnconfirmedClickCallback {
  public final NativeAd.UnconfirmedClickListener listener;

  public UnconfirmedClickAdapter(NativeAd.UnconfirmedClickListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onUnconfirmedClick(String url) {
    // Forwards the url exactly as received, without reading or filtering it.
    this.listener.onUnconfirmedClickReceived(url);
  }

  @Override
  public final void onUnconfirmedClickCancelled() {
    this.listener.onUnconfirmedClickCancelled();
  }
}
