/*
 * Stateless singleton implementing y96, whose every zza call returns whatever yu6.g() produces.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier implements y96 {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public final Object zza() {
        List list = sa6.a;
        return yu6.g();
    }
}
