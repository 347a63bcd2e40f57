package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** androidx.compose.foundation.interaction.InteractionSourceKt under its R8 name: a = MutableInteractionSource(). */
public final class pq1 {
    private pq1() {
    }

    public static MutableInteractionSource a() {
        return InteractionSourceKt.MutableInteractionSource();
    }
}
