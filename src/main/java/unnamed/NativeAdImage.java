/*
 * An ad image whose drawable, uri and scale are read once in the constructor from a remote
 * delegate and then returned by the getters. Each remote read has its own try block. A failing
 * call is logged and leaves its field at a default, null or 1.0 for the scale, and the remaining
 * reads still run.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdImage extends NativeAd.Image {
    public final RemoteValues delegate;
    public final Uri uri;
    public final double scale;
    public final Drawable drawable;

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public double getScale() {
        return this.scale;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    /**
     * The delegate is stored first because the later reads go through this.delegate.
     */
    public NativeAdImage(RemoteValues delegate) {
        this.delegate = delegate;
        Uri uri = null;
        Drawable drawable = null;

        try {
            WrappedObject res = delegate.getPayload();
            if (res != null) {
                // The unwrapped payload is cast to Drawable. A payload of another type throws
                // ClassCastException, and the RemoteException handler does not catch it.
                Object unwrapped = ObjectWrappers.unwrap(res);
                drawable = (Drawable) unwrapped;
            } else {
                drawable = null;
            }
        } catch (RemoteException e) {
            AdsLog.e("", e);
            drawable = null;
        }

        this.drawable = drawable;

        try {
            uri = this.delegate.getUri();
        } catch (RemoteException e) {
            AdsLog.e("", e);
        }

        this.uri = uri;
        // Falls back to 1.0 when the remote call fails.
        double scale = 1.0D;

        try {
            scale = this.delegate.getDoubleValue();
        } catch (RemoteException e) {
            AdsLog.e("", e);
        }

        this.scale = scale;

        try {
            this.delegate.getCount();
        } catch (RemoteException e) {
            AdsLog.e("", e);
        }

        try {
            this.delegate.getIntValue();
        } catch (RemoteException e) {
            AdsLog.e("", e);
        }
    }
}
