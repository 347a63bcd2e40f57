/*
 * Context element with no entries: a() reports every key as absent and b() throws
 * IllegalStateException for every key.
 */
package unnamed;

public final class EmptyContextElement extends bh2 {
   public static final EmptyContextElement INSTANCE = new EmptyContextElement();

   public EmptyContextElement() {
      super(null);
   }

   @Override
   public boolean a(xg2<?> key) {
      nr1.g(key, "key");
      return false;
   }

   @Override
   public <T> T b(xg2<T> key) {
      nr1.g(key, "key");
      throw new IllegalStateException("");
   }
}
