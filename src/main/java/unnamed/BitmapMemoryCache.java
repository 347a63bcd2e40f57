/*
 * Declares a bitmap memory cache keyed by Coil cache keys, with lookup, insertion with extras, and
 * trimming by level.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;
import coil.memory.MemoryCache;

public interface BitmapMemoryCache {
    MemoryCache.Value get(MemoryCache.Key key);

    void put(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras);

    void trimMemory(int level);
}
