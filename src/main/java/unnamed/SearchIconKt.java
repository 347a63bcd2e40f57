/*
 * Builds the rounded search vector icon once and returns the cached instance on every later call.
 */
package unnamed;

public final class SearchIconKt {
    /**
     * Holds the built icon; it is null until the first call finishes.
     */
    public static ColorValue cachedSearchIcon;

    public static final ColorValue getSearchIcon(Colors colors) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        ColorValue colorValue = cachedSearchIcon;
        if (colorValue != null) {
            Intrinsics.checkNotNull(colorValue);
            return colorValue;
        }
        // The default size is 24 by 24 units over a 24 by 24 viewport, so path coordinates map one
        // to one onto the icon's size.
        ColorValue.Builder builder = new ColorValue.Builder("Rounded.Search", Dimens.of(24.0f), Dimens.of(24.0f), 24.0f, 24.0f, 0L, 0, 96, null);
        int fillType = PathFillTypes.getDefault();
        SolidFill fill = new SolidFill(Color2.Companion.getDefaultColor(), null);
        int strokeCap = LineCaps.Companion.getDefault();
        int strokeJoin = LineJoins.Companion.getDefault();
        PathBuilder path = new PathBuilder();
        // First subpath: the ring's outline joined to a rounded handle that runs toward the bottom
        // right corner.
        path.moveTo(15.5f, 14.0f);
        path.horizontalLineToRelative(-0.79f);
        path.lineToRelative(-0.28f, -0.27f);
        path.curveToRelative(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f);
        path.curveToRelative(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f);
        path.curveToRelative(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f);
        path.curveToRelative(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f);
        path.curveToRelative(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f);
        path.lineToRelative(0.27f, 0.28f);
        path.verticalLineToRelative(0.79f);
        path.lineToRelative(4.25f, 4.25f);
        path.curveToRelative(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f);
        path.curveToRelative(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f);
        path.lineTo(15.5f, 14.0f);
        path.close();
        // Second subpath: a circle of radius 4.5 centered at (9.5, 9.5), drawn as one curve
        // followed by three reflective curves that mirror the previous control point.
        path.moveTo(9.5f, 14.0f);
        path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
        path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
        path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
        path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
        path.close();
        // One filled path with the default color, full opacity and default stroke settings.
        ColorValue icon = ColorValue.Builder.addPath(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning, so later calls skip all of the building above.
        cachedSearchIcon = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }
}
