package unnamed;

/** Builds pw0 instances from four sizes and a visibility flag. */
public final class BoxSpecFactory {
  public static final pw0 create(
      final int width, final int height, final int totalHeight, final int topInset, final boolean visible) {
    return new pw0(
        1,
        null,
        width,
        height,
        totalHeight,
        topInset,
        visible ? 2 : 0,
        null);
  }
}
