/*
 * Context holding an insertion-ordered map from typed keys to values. Subclasses decide how get
 * reads a key, and EmptyContext's shared INSTANCE returns null for every key after rejecting a
 * null key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class KeyedContext {

    public interface Key<T> {

    }

    public final Map<Key<?>, Object> elements = new LinkedHashMap<>();

    public abstract <T> T get(Key<T> key);

    public final Map<Key<?>, Object> getElements() {
        return elements;
    }

    public static final class EmptyContext extends KeyedContext {

        @Override
        public <T> T get(Key<T> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }

        public static final EmptyContext INSTANCE = new EmptyContext();
    }
}
