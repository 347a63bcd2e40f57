/*
 * Builds and launches an Intent for MainActivity that may carry a settings category under the
 * "stngscat" extra and may replace the Intent's flags. The $default variant fills omitted
 * arguments from a bit mask.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class SettingsIntentsKt {
   public static final Intent settingsCategoryIntent(Context context, String stngscat, int flags) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      Intent intent = new Intent(context, MainActivity.class);
      if (stngscat != null) {
         // For a null category the extra is left out entirely rather than stored as null.
         intent.putExtra("stngscat", stngscat);
      }

      // -1 keeps the default flags
      if (flags != -1) {
         // setFlags replaces any flags the Intent already had rather than adding to them.
         intent.setFlags(flags);
      }

      return intent;
   }

   public static final boolean startSettingsCategory(Context context, String stngscat, int flags) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      context.startActivity(settingsCategoryIntent(context, stngscat, flags));
      // The result is true whenever startActivity returns normally; a failed launch surfaces as an
      // exception, not as false.
      return true;
   }

   /**
    * Bit 1 of mask drops the category and bit 2 resets flags to -1. For example, mask 3 launches
    * MainActivity with no extra and the default flags.
    */
   public static boolean startSettingsCategory$default(Context context, String stngscat, int flags, int mask, Object unused) {
      if ((mask & 1) != 0) {
         stngscat = null;
      }

      if ((mask & 2) != 0) {
         flags = -1;
      }

      return startSettingsCategory(context, stngscat, flags);
   }
}
