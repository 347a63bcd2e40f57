package unnamed;

import androidx.compose.runtime.ComposablesKt;

/** androidx.compose.runtime.ComposablesKt under its R8 name: c = invalidApplier(). */
public final class f90 {
    private f90() {
    }

    public static void c() {
        ComposablesKt.invalidApplier();
    }
}
