package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/** androidx.compose.foundation.lazy.LazyListScope.DefaultImpls under its R8 name: b = item$default(scope, key, contentType, content, mask, marker). */
public final class w22 {
    private w22() {
    }

    public static void b(LazyListScope scope, Object key, Object contentType, Function3 content, int mask, Object marker) {
        // item$default is synthetic (javac cannot see it): bits 0 / 1 of mask = key / contentType left out (null).
        scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, content);
    }
}
