package unnamed;

import androidx.compose.runtime.ComposablesKt;

/** Facade: the invented name Composables for androidx.compose.runtime.ComposablesKt, for Java callers: invalidApplier. */
public final class Composables {
    private Composables() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
