package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapMemoryCache {
    ImageCache.Value get(ImageCache.Key key);

    void put(ImageCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras);

    /**
     * Releases cached bitmaps according to the given memory trim level.
     */
    void trimMemory(int level);
}
