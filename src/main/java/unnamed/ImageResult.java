/*
 * Abstract result of an image load that exposes the resulting drawable and the coil ImageRequest
 * behind it. The marker constructor simply delegates to the no-argument one.
 */
package unnamed;

import coil.request.ImageRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.graphics.drawable.Drawable;

public abstract class ImageResult {
    public abstract Drawable getDrawable();

    public abstract ImageRequest getRequest();

    public ImageResult() {
    }

    public ImageResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
