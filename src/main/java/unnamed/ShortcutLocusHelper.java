/*
 * Sets a LocusId on a ShortcutInfo builder and returns the builder for chaining.
 */
package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutLocusHelper {
   public final static ShortcutInfo.Builder withLocusId (ShortcutInfo.Builder builder, LocusId locusId) {
      return builder.setLocusId(locusId);
   }
}
