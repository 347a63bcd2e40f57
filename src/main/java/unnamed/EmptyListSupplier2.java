/*
 * Stateless singleton ValueSupplier whose get returns ListDefaults.emptyList().
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier2 implements ValueSupplier {
public static final EmptyListSupplier2 INSTANCE = new EmptyListSupplier2();

@Override
public final Object get() {
    List list = ListHolder.VALUES;
    return ListDefaults.emptyList();
}
}
