/*
 * Keeps a single rc3 built by ca0.c, with LazyStateInitializer as the factory for its default vv2.
 */
package unnamed;

public final class LazyStateHolder
{
    public static final rc3<vv2> lazyDefault = ca0.c(null, LazyStateInitializer.INSTANCE, 1, null);

    public static final rc3<vv2> getLazyDefault() {
        return LazyStateHolder.lazyDefault;
    }
}
