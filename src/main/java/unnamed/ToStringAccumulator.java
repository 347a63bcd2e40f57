/*
 * A fold step that joins the text of each element into one comma-separated string.
 * CombinedContext2.toString uses it as its operation.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToStringAccumulator extends Lambda<String> implements Function2<String, Modifier.Element, String> {
   public static final ToStringAccumulator instance = new ToStringAccumulator();

   public ToStringAccumulator() {
      super(2);
   }

   @Override
   public final String invoke(String acc, Modifier.Element element) {
      Intrinsics.checkNotNullParameter(acc, "acc");
      Intrinsics.checkNotNullParameter(element, "element");
      // An empty accumulator means no element has been added yet, so the first element stands
      // alone. For elements A and B, the fold yields "A" and then "A, B".
      return acc.length() == 0 ? element.toString() : acc + ", " + element;
   }
}
