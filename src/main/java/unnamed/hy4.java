package unnamed;

import kotlin.Unit;

/** kotlin.Unit's instance under the R8 name the decompiled code reads (hy4.a); as a type, use kotlin.Unit. */
public final class hy4 {
    public static final Unit a = Unit.INSTANCE;

    private hy4() {
    }
}
