/*
 * Builds a 24 by 24 vector icon from a fixed list of path commands and caches it in a public
 * static field, so later calls return the same instance. getLanguage first checks the cache. On a
 * miss it gathers default fill, cap and join values and records ten closed subpaths in a
 * PathCommands. It then passes the builder, the recorded nodes and those defaults to addPath and
 * builds the result. The LanguageSource receiver is never read, so every caller gets the same
 * icon.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LanguageIconKt {

    /**
     * Stays null until the first getLanguage call fills it. It is public and not final, so any
     * code that sets it to null makes the next call rebuild the icon.
     */
    public static VectorIcon cachedLanguageIcon;

    public static final VectorIcon getLanguage(@NonNull LanguageSource $this$Language) {
        // After one successful build, every call returns the stored icon without touching the path
        // code below.
        if (cachedLanguageIcon != null) {
            return cachedLanguageIcon;
        }


        // Width and height are 24dp and the viewport is also 24 by 24 units, so one path unit maps
        // to one dp.
        VectorIcon.Builder builder = new VectorIcon.Builder("Filled.Language", Dimensions.dp(24.0F), Dimensions.dp(24.0F), 24.0F, 24.0F, 0L, 0, 96, null);
        // These default values are passed by position to addPath below. The local named path holds
        // the fill type, pathFillType holds the StrokeCapType default and strokeLineJoin holds the
        // StrokeJoinType default.
        int path = VectorDefaults.defaultFillType();
        SolidFill solidColor = new SolidFill(ColorValue.Companion.getDefault(), null);
        int pathFillType = StrokeCapType.Companion.getDefault();
        int strokeLineJoin = StrokeJoinType.Companion.getDefault();

        // Each moveTo opens a subpath and each close ends it; relative commands offset from the
        // current point rather than from the origin.
        PathCommands pathBuilder = new PathCommands();
        // The first subpath runs through (11.99,2), (2,12), (11.99,22) and (22,12). A reflective
        // curve mirrors the previous control point, so only the second control point and the end
        // point are given.
        pathBuilder.moveTo(11.99F, 2.0F);
        pathBuilder.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        pathBuilder.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
        pathBuilder.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
        pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(18.92F, 8.0F);
        // Traced example: starting at (18.92,8), the relative horizontal line of -2.95 ends at
        // (15.97,8) before the two relative curves return to the start.
        pathBuilder.horizontalLineToRelative(-2.95F);
        pathBuilder.curveToRelative(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
        pathBuilder.curveToRelative(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
        pathBuilder.close();
        pathBuilder.moveTo(12.0F, 4.04F);
        pathBuilder.curveToRelative(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
        pathBuilder.horizontalLineToRelative(-3.82F);
        pathBuilder.curveToRelative(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
        pathBuilder.close();
        pathBuilder.moveTo(4.26F, 14.0F);
        pathBuilder.curveTo(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
        pathBuilder.reflectiveCurveToRelative(0.1F, -1.36F, 0.26F, -2.0F);
        pathBuilder.horizontalLineToRelative(3.38F);
        pathBuilder.curveToRelative(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
        pathBuilder.curveToRelative(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F);
        pathBuilder.lineTo(4.26F, 14.0F);
        pathBuilder.close();
        pathBuilder.moveTo(5.08F, 16.0F);
        pathBuilder.horizontalLineToRelative(2.95F);
        pathBuilder.curveToRelative(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
        pathBuilder.curveToRelative(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
        pathBuilder.close();
        pathBuilder.moveTo(8.03F, 8.0F);
        pathBuilder.lineTo(5.08F, 8.0F);
        pathBuilder.curveToRelative(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
        pathBuilder.curveTo(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
        pathBuilder.close();
        pathBuilder.moveTo(12.0F, 19.96F);
        pathBuilder.curveToRelative(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
        pathBuilder.horizontalLineToRelative(3.82F);
        pathBuilder.curveToRelative(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
        pathBuilder.close();
        pathBuilder.moveTo(14.34F, 14.0F);
        pathBuilder.lineTo(9.66F, 14.0F);
        pathBuilder.curveToRelative(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
        pathBuilder.curveToRelative(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F);
        pathBuilder.horizontalLineToRelative(4.68F);
        pathBuilder.curveToRelative(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
        pathBuilder.curveToRelative(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(14.59F, 19.56F);
        pathBuilder.curveToRelative(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
        pathBuilder.horizontalLineToRelative(2.95F);
        pathBuilder.curveToRelative(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
        pathBuilder.close();
        pathBuilder.moveTo(16.36F, 14.0F);
        pathBuilder.curveToRelative(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
        pathBuilder.curveToRelative(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F);
        pathBuilder.horizontalLineToRelative(3.38F);
        pathBuilder.curveToRelative(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
        pathBuilder.reflectiveCurveToRelative(-0.1F, 1.36F, -0.26F, 2.0F);
        pathBuilder.horizontalLineToRelative(-3.38F);
        pathBuilder.close();

        // The recorded nodes and the defaults gathered above go to addPath along with the builder.
        // The built icon is stored in the cache before it is returned, so the next call takes the
        // early return.
        cachedLanguageIcon = ((VectorIcon.Builder) null).addPath(builder, pathBuilder.getNodes(), path, "", solidColor, 1.0F, null, 1.0F, 1.0F, pathFillType, strokeLineJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
        return cachedLanguageIcon;
    }

}
