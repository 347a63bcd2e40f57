/*
 * Maps any character to null, giving every letter-section row the same null content type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionKeyNone extends Lambda implements Function1 {
      public static final SectionKeyNone INSTANCE = new SectionKeyNone();

      public SectionKeyNone() {
         super(1);
      }

      @Override
      public final Void invoke(Object it) {
         return null;
      }
   }
