/*
 * Keeps one s71 per id derived from a point size in a static map, and reuses the stored object
 * instead of building it again through z71.b and u71.a.
 */
package unnamed;

import java.util.HashMap;

public final class CachedTypefaceLoader {
    public static final CachedTypefaceLoader INSTANCE = new CachedTypefaceLoader();
    public static final HashMap<Integer, s71> cache = new HashMap<>();
    public static final int CACHE_SIZE;

    static {
        CACHE_SIZE = 8;
    }

    public final s71 getCached(short pointSize) {
        int fontId = w5.j.x(pointSize);
        s71 fontFamily;
        // An id of zero or below returns null and adds nothing to the cache. An id of 5 is built
        // and stored on the first call and returned from the map after that.
        if (fontId > 0) {
            Integer key = fontId;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = u71.a(z71.b(fontId, null, 0, 0, 14, null));
                cache.put(key, (s71) cached);
            }
            fontFamily = (s71) cached;
        } else {
            fontFamily = null;
        }

        return fontFamily;
    }
}
