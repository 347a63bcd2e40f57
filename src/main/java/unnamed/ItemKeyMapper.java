/*
 * Turns a lazy-list index into a per-favourite value by looking up the favourite at that index and
 * applying the wrapped function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ItemKeyMapper extends Lambda implements Function1 {
      public final Function1 keyFunction;
      public final List favorites;

      public ItemKeyMapper(Function1 keyFunction, List favorites) {
         super(1);
         this.keyFunction = keyFunction;
         this.favorites = favorites;
      }

      /**
       * An index outside the list makes List.get throw; the items block is sized to
       * favorites.size(), so its indices stay in range.
       */
      public final Object invoke(int it) {
         return this.keyFunction.invoke(this.favorites.get(it));
      }

      @Override
      public Object invoke(Object o) {
         return this.invoke(((Number) o).intValue());
      }
   }
