/*
 * Single-method contract that builds an Indication for an InteractionSource inside a composition.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

public interface ComposableFactory {
    Indication create(InteractionSource interactionSource, Composer composer, int i);
}
