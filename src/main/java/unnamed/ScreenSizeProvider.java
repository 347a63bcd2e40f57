/*
 * Size source for image loading that answers with a square whose side is the screen's longer edge.
 * Two providers are equal, and hash alike, when they hold equal Contexts.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import kotlin.coroutines.Continuation;

public final class ScreenSizeProvider implements LoaderSource {
  public final Context context;

  public ScreenSizeProvider(Context context) {
    this.context = context;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return (obj instanceof ScreenSizeProvider)
        && Intrinsics.areEqual(this.context, ((ScreenSizeProvider) obj).context);
  }

  @Override
  public int hashCode() {
    return this.context.hashCode();
  }

  @Override
  public Object load(Continuation<? super coil.size.Size> continuation) {
    DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
    // Using the larger edge for both width and height keeps the result unchanged when the screen
    // rotates; a 1080 by 2400 screen gives 2400 by 2400.
    coil.size.Dimension.Pixels dimension = new coil.size.Dimension.Pixels(Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels));
    return new coil.size.Size(dimension, dimension);
  }
}
