/*
 * Lazily builds and caches a 24 by 24 dp vector icon of a downward arrow above a horizontal bar.
 * The first call to getFileDownload assembles the path and stores the result in a static field,
 * and later calls return that stored instance.
 */
package unnamed;

public final class RoundedIcons {
  /**
   * Null until the first getFileDownload call, after which it holds the built icon.
   */
  public static ImageVector fileDownloadIcon;

  public static final ImageVector getFileDownload(RoundedIconSet icons) {
    Intrinsics.checkNotNullParameter(icons, "<this>");
    ImageVector cached = RoundedIcons.fileDownloadIcon;
    if(cached != null) {
      Intrinsics.checkNotNull(cached);
      return cached;
    }
    // A 24 dp size over a 24 by 24 viewport makes one path unit equal one dp.
    ImageVector.Builder builder = new ImageVector.Builder("Rounded.FileDownload", Dimensions.dp(24.0f), Dimensions.dp(24.0f), 24.0f, 24.0f, 0L, 0, 0x60, null);
    int fillType = VectorDefaults.getDefaultFillType();
    SolidColorBrush fill = new SolidColorBrush(Color2.Companion.getBlack(), null);
    int strokeCap = StrokeCapType.Companion.getButt();
    int strokeJoin = StrokeJoinType.Companion.getBevel();
    PathBuilder path = new PathBuilder();
    // First subpath, the arrow: it runs from the right shoulder at (16.59, 9) up the shaft, across
    // the rounded top at y 3, down to the left shoulder, then diagonally to the rounded tip near
    // (12, 15.3) and back.
    path.moveTo(16.59f, 9.0f);
    path.horizontalLineTo(15.0f);
    path.verticalLineTo(4.0f);
    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
    path.horizontalLineToRelative(-4.0f);
    path.curveTo(9.45f, 3.0f, 9.0f, 3.45f, 9.0f, 4.0f);
    path.verticalLineToRelative(5.0f);
    path.horizontalLineTo(7.41f);
    path.curveToRelative(-0.89f, 0.0f, -1.34f, 1.08f, -0.71f, 1.71f);
    path.lineToRelative(4.59f, 4.59f);
    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
    path.lineToRelative(4.59f, -4.59f);
    path.curveTo(17.92f, 10.08f, 17.48f, 9.0f, 16.59f, 9.0f);
    path.close();
    // Second subpath, the bar: it spans x 5 to 19 between y 18 and 20, with rounded ends.
    path.moveTo(5.0f, 19.0f);
    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
    path.horizontalLineToRelative(12.0f);
    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
    // Mirrors the previous control point, so the right end of the bar rounds symmetrically.
    path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
    path.horizontalLineTo(6.0f);
    path.curveTo(5.45f, 18.0f, 5.0f, 18.45f, 5.0f, 19.0f);
    path.close();
    // Fills with solid black at alpha 1 and passes a null stroke brush.
    ImageVector icon = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 0x3800, null).build();
    // The icon is stored before it is returned, so the next call takes the cached branch at the
    // top.
    RoundedIcons.fileDownloadIcon = icon;
    Intrinsics.checkNotNull(icon);
    return icon;
  }
}
