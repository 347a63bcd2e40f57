/*
 * Holds one shared empty LawDomEmpty, built from five empty maps, and an accessor that returns
 * that same instance.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class LawDomDefaults {
   public static final LawDomEmpty EMPTY = new LawDomEmptyImpl(MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap());

   public static final LawDomEmpty getEMPTY$law_reader_debug() {
      return EMPTY;
   }
}
