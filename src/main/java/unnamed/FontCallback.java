/*
 * Abstract callback that receives either a retrieved Typeface with a from-cache flag, or an int
 * failure reason.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public abstract void onFontRetrievalFailed(int reason);
}
