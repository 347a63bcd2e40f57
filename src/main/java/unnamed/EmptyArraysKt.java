package unnamed;

public final class EmptyArraysKt {

   /**
    * Shared zero-length array that callers can reuse instead of allocating.
    */
   public static final ValueSource<?>[] EMPTY = new ValueSource[0];
}
