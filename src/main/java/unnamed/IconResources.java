package unnamed;

/**
 * The id is fixed when resources are generated and must match that build.
 */
public final class IconResources {
    // Drawable resource id.
    public static final int iconRes = 2131230880;
}
