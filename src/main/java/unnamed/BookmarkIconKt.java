/*
 * Builds a 24 by 24 rounded bookmark vector icon with a solid black fill on first use, and returns
 * the same cached instance on every later call.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class BookmarkIconKt {

  public static VectorIcon cachedBookmark;

  public static final VectorIcon getBookmarkIcon(Colors colors) {
    Intrinsics.checkNotNullParameter(colors, "<this>");
    // Once cachedBookmark is set, later calls return it without building the path again.
    VectorIcon cached = cachedBookmark;
    if (cached != null) {
      Intrinsics.checkNotNull(cached);
      return cached;
    }
    VectorIcon.Builder builder = new VectorIcon.Builder("Rounded.Bookmark", Dimens.dp(24.0f), Dimens.dp(24.0f), 24.0f, 24.0f, 0L, 0, 96, null);
    int fillType = FillRule.defaultValue();
    SolidBrush fill = new SolidBrush(Color2.Companion.black(), null);
    int strokeCap = LineCap.Companion.butt();
    int strokeJoin = LineJoin.Companion.bevel();
    PathBuilder pathBuilder = new PathBuilder();
    // Outline in viewport units: from (17,3) left to (7,3), a rounded corner to (5,5), down to
    // (5,21), in to the notch at (12,18), out to (19,21), up to (19,5), then a rounded corner back
    // to (17,3).
    pathBuilder.moveTo(17.0f, 3.0f);
    pathBuilder.horizontalLineTo(7.0f);
    pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
    pathBuilder.verticalLineToRelative(16.0f);
    pathBuilder.lineToRelative(7.0f, -3.0f);
    pathBuilder.lineToRelative(7.0f, 3.0f);
    pathBuilder.verticalLineTo(5.0f);
    pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
    pathBuilder.close();
    VectorIcon icon = VectorIcon.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
    // Stored before returning so that later calls get this same object.
    cachedBookmark = icon;
    Intrinsics.checkNotNull(icon);
    return icon;
  }
}
