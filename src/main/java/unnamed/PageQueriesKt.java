/*
 * Fallbacks for paged queries that ignore the source, positions and mode: counts return
 * PageOffset's zero and fetches return a boxed zero PixelVelocity.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Default implementations that return zero values. */
public final class PageQueriesKt {
  /**
   * Returns the value directly instead of suspending, so the continuation is never used and the
   * caller gets the result at once.
   */
  public static Object fetchRange(PageSource source, long start, long end, Continuation continuation) {
    return fetchRangeImpl(source, start, end, continuation);
  }

  public static long countRange(PageSource source, long start, long end, int mode) {
    return PageOffset.Companion.zero();
  }

  /**
   * Same immediate-zero pattern as fetchRange, for a single position.
   */
  public static Object fetchItem(PageSource source, long position, Continuation continuation) {
    return fetchItemImpl(source, position, continuation);
  }

  public static long countItems(PageSource source, long position, int mode) {
    return PageOffset.Companion.zero();
  }

  public static Object fetchRangeImpl(PageSource source, long start, long end, Continuation continuation) {
    return PixelVelocity.boxImpl(PixelVelocity.Companion.zero());
  }

  public static Object fetchItemImpl(PageSource source, long position, Continuation continuation) {
    return PixelVelocity.boxImpl(PixelVelocity.Companion.zero());
  }
}
