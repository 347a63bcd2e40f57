/*
 * Maps any favourite to null; used as the content type for every saved-favourite row.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyNone extends Lambda implements Function1 {
      public static final ItemKeyNone INSTANCE = new ItemKeyNone();

      public ItemKeyNone() {
         super(1);
      }

      @Override
      public final Void invoke(Object it) {
         return null;
      }
   }
