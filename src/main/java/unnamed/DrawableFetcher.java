/*
 * Turns a Drawable already held in memory into a fetch result for an image-loading pipeline, with
 * Factory creating one fetcher per request. fetch checks Drawables.shouldRasterize. When
 * rasterizing is needed, it draws the Drawable into a Bitmap using the request's config, size,
 * scale and inexact-size setting, and wraps that Bitmap in a BitmapDrawable built with the request
 * context's resources. Otherwise it passes the original Drawable through.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableFetcher implements DataFetcher {
    public final Drawable drawable;
    public final RequestOptions options;

    public static final class Factory implements DataFetcher.Factory<Drawable> {
        @Override
        public DataFetcher create(Drawable data, RequestOptions options, Loader imageLoader) {
            return new DrawableFetcher(data, options);
        }
    }

    public DrawableFetcher(Drawable drawable, RequestOptions options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    public Object fetch(Completion<? super FetchOutcome> continuation) {
        boolean rasterized = Drawables.shouldRasterize(this.drawable);
        Drawable drawable = this.drawable;
        if (rasterized) {
            Bitmap bitmap = BitmapConverter.INSTANCE.convert(this.drawable, this.options.getConfig(), this.options.getSize(), this.options.getScale(), this.options.getAllowInexactSize());
            Resources resources = this.options.getContext().getResources();
            drawable = new BitmapDrawable(resources, bitmap);
        }
        // The flag reports whether a new bitmap replaced the original Drawable, and the origin is
        // always MEMORY because nothing is read from disk or the network.
        return new DrawableFetchOutcome(drawable, rasterized, DataOrigin.MEMORY);
    }
}
