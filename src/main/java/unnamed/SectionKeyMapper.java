/*
 * Converts a section row index into a value for the character at that index by applying the
 * wrapped function; an index past the end of the list throws from List.get.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SectionKeyMapper extends Lambda implements Function1 {
      public final Function1 keyFunction;
      public final List characters;

      public SectionKeyMapper(Function1 keyFunction, List characters) {
         super(1);
         this.keyFunction = keyFunction;
         this.characters = characters;
      }

      public final Object invoke(int it) {
         return this.keyFunction.invoke(this.characters.get(it));
      }

      @Override
      public Object invoke(Object o) {
         return this.invoke(((Number) o).intValue());
      }
   }
