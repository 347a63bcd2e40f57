package unnamed;

public final class AlphaModifierKt {
    /**
     * An alpha of exactly 1 returns the same instance; any other value returns a copy.
     */
    public static final Sizes withAlpha(Sizes sizes, float alpha) {
        Intrinsics.checkNotNullParameter(sizes, "<this>");
        return (alpha == 1.0f) ? sizes : SizesKt.copy$default(sizes, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null, 0L, 0L, 61435, null);
    }
}
