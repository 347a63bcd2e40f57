/*
 * Creates one Registry through RegistryFactory when the class initializes, and hands out that same
 * instance on every call.
 */
package unnamed;

public final class InstanceHolder {
   public static final Registry instance = RegistryFactory.create();

   public static final Registry getInstance() {
      return instance;
   }
}
