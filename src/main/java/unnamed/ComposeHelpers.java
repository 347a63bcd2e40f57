/*
 * Small helpers over a Compose Composer: one returns the composer after a null check, and the
 * other updates a node only when its value changes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeHelpers <T> {


  public static <T> Composer requireComposer(Composer composer) {
    Intrinsics.checkNotNullParameter(composer, "composer");
    return composer;
  }

  public static final void updateNode(Composer $this$updateNode, Object value, Function2 block) {
    Intrinsics.checkNotNullParameter(block, "block");
    // Runs block while inserting or when the remembered value differs, and stores the new value so
    // that a later call with an equal value skips the update.
    if ($this$updateNode.getInserting() || !Intrinsics.areEqual($this$updateNode.rememberedValue(), value)) {
      $this$updateNode.updateRememberedValue(value);
      $this$updateNode.apply(value, block);
    }
  }

}
