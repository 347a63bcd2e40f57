/*
 * Wraps a Composer in a value type whose equality, hash and text all come from the wrapped
 * composer; box builds the wrapper and unbox returns the composer.
 */
package unnamed;

public final class SkippableUpdater<T> {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    public static final SkippableUpdater box(Composer composer) {
        return new SkippableUpdater<>(composer);
    }

    /**
     * Only checks that the composer is non-null and returns it unchanged; no wrapper is created.
     */
    public static <T> Composer constructorImpl(Composer composer) {
        Intrinsics.checkNotNullParameter(composer, "composer");
        return composer;
    }

    /**
     * Equal only to another SkippableUpdater whose unboxed composer is equal to this one by
     * Intrinsics.areEqual.
     */
    public static boolean equalsImpl(Composer composer, Object other) {
        if (!(other instanceof SkippableUpdater)) {
            return false;
        }
        if (!Intrinsics.areEqual(composer, ((SkippableUpdater) other).unbox())) {
            return false;
        }
        return true;
    }

    public static int hashCodeImpl(Composer composer) {
        return composer.hashCode();
    }

    public static String toStringImpl(Composer composer) {
        return "SkippableUpdater(composer=" + composer + ")";
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(composer, other);
    }

    public final Composer unbox() {
        return composer;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(composer);
    }

    @Override
    public String toString() {
        return toStringImpl(composer);
    }
}
