/*
 * Mutable keyed store that copies its initial entries from another KeyedContext, with an empty
 * context as the default. Values are read and written directly in the element map.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MutableCreationExtras extends KeyedContext {
    public MutableCreationExtras() {
        this(null, 1, null);
    }

    public MutableCreationExtras(KeyedContext keyedContext) {
        Intrinsics.checkNotNullParameter(keyedContext, "initialExtras");
        getElements().putAll(keyedContext.getElements());
    }

    public MutableCreationExtras(KeyedContext keyedContext, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask marks a missing argument, which is replaced by the empty context.
        this((i & 1) != 0 ? KeyedContext.EmptyContext.INSTANCE : keyedContext);
    }

    @Override // unnamed.KeyedContext
    public <T> T get(KeyedContext.Key<T> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // An absent key gives whatever the map returns for it, which for a standard Map is null.
        return (T) getElements().get(key);
    }

    public final <T> void set(KeyedContext.Key<T> key, T t) {
        Intrinsics.checkNotNullParameter(key, "key");
        getElements().put(key, t);
    }
}
