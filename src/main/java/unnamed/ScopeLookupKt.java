package unnamed;

public final class ScopeLookupKt {
    @SuppressWarnings("unchecked")
    public static final <T> T getOrNull(PropertyHolder scope, PropertyKey<T> key) {
        return (T) scope.getOrElse(key, NullProvider.INSTANCE);
    }
}
