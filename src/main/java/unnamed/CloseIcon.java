/*
 * Builds a vector icon from a single closed path and keeps it in a static field, so later calls
 * return that same instance without rebuilding it.
 */
package unnamed;

public final class CloseIcon {
    // Built on first use and reused afterwards.
    public static VectorIcon cachedIcon;

    /**
     * The icons argument is only null-checked; the icon built does not depend on it.
     */
    public static final VectorIcon getRoundedClose(RoundedIcons icons) {
        Checks.checkParameter(icons, "<this>");
        VectorIcon imageVector = cachedIcon;
        if (imageVector != null) {
            Checks.checkNotNull(imageVector);
            return imageVector;
        }
        // The builder receives 24-unit sizes, and every path coordinate below lies between 0 and
        // 24.
        VectorIcon.Builder builder = new VectorIcon.Builder("Rounded.Close", Dimens.of((float) 24.0d), Dimens.of((float) 24.0d), 24.0f, 24.0f, 0L, 0, 96, null);
        // Fill type, colour, cap and join all take their default values.
        int fillType = FillTypes.defaultValue();
        SolidFill fill = new SolidFill(Color2.Companion.defaultColor(), null);
        int capStyle = CapStyle.Companion.defaultValue();
        int joinStyle = JoinStyle.Companion.defaultValue();
        VectorPathBuilder pathBuilder = new VectorPathBuilder();
        // The straight segments meet at (12, 10.59), (10.59, 12), (12, 13.41) and (13.41, 12),
        // each 1.41 units from the point (12, 12) along one axis, and the relative curves join
        // them.
        pathBuilder.moveTo(18.3f, 5.71f);
        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.lineTo(12.0f, 10.59f);
        pathBuilder.lineTo(7.11f, 5.7f);
        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.lineTo(10.59f, 12.0f);
        pathBuilder.lineTo(5.7f, 16.89f);
        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.lineTo(12.0f, 13.41f);
        pathBuilder.lineToRelative(4.89f, 4.89f);
        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.lineTo(13.41f, 12.0f);
        pathBuilder.lineToRelative(4.89f, -4.89f);
        // This last relative curve ends at (18.3, 5.71), which is 7.11 minus 1.4, back at the
        // start point, before close() shuts the path.
        pathBuilder.curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f);
        pathBuilder.close();
        VectorIcon icon = VectorIcon.Builder.addPathWithDefaults(builder, pathBuilder.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, capStyle, joinStyle, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = icon;
        Checks.checkNotNull(icon);
        return icon;
    }
}
