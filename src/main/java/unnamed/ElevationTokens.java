/*
 * Fixed elevation values, each converted once through Dimens.k when the class loads and then read
 * through the getters on INSTANCE.
 */
package unnamed;

/** Tokens for elevations. */
public final class ElevationTokens
{
    public static final ElevationTokens INSTANCE = new ElevationTokens();

    /**
     * Computed in static initialization, so every getter returns the same precomputed float.
     */
    public static final float ZeroDp = Dimens.k(0.0F);
    public static final float OneDp = Dimens.k(1.0F);
    public static final float ThreeDp = Dimens.k(3.0F);
    public static final float SixDp = Dimens.k(6.0F);
    public static final float EightDp = Dimens.k(8.0F);
    public static final float TwelveDp = Dimens.k(12.0F);

    public final float getZeroDp() {
        return ZeroDp;
    }

    public final float getOneDp() {
        return OneDp;
    }

    public final float getThreeDp() {
        return ThreeDp;
    }

    public final float getSixDp() {
        return SixDp;
    }

    public final float getEightDp() {
        return EightDp;
    }


}
