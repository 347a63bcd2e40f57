/*
 * Singleton ValueSupplier whose get reads ConfigValues.currentValue() on each call and returns it
 * as a boxed int.
 */
package unnamed;

import java.util.List;

public final class IntValueProvider implements ValueSupplier {
   public static final IntValueProvider INSTANCE = new IntValueProvider();

   @Override
   public final Object get() {
      List values = ValueRegistry.values;
      return (int) ConfigValues.currentValue();
   }
}
