package unnamed;

/** The keys ThingRefs are compared and hashed by. */
public final class ThingRefKeys {
    private ThingRefKeys() {
    }

    /** A ref's key is the handle it wraps (null while none is set). */
    public static Object keyOf(ThingRef<?> ref) {
        if (ref instanceof ThingRef.ThingWrapper) {
            return ((ThingRef.ThingWrapper<?>) ref).getDelegate();
        }
        if (ref instanceof ThingRef.NamedThingRef) {
            return ((ThingRef.NamedThingRef<?>) ref).getDelegate();
        }
        return ref;
    }
}
