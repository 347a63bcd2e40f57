/*
 * Joins two Sizes values into one combined value, with the outer value on the left and the inner
 * value on the right. Folding, searching and printing all walk the left side before the right, so
 * elements come out in the order the two sides were joined. Equality and hashing compare both
 * sides structurally.
 */
package unnamed;

public final class CombinedContext2 implements Sizes {
   public final Sizes left;
   public final Sizes right;

   public CombinedContext2(Sizes outer, Sizes inner) {
      Intrinsics.checkNotNullParameter(outer, "outer");
      Intrinsics.checkNotNullParameter(inner, "inner");
      this.left = outer;
      this.right = inner;
   }

   @Override
   public <R> R fold(R initial, Function2<? super R, ? super Sizes.Element, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      // The left fold's result becomes the starting value of the right fold, so every element of
      // outer is visited before any element of inner.
      return this.right.fold(this.left.fold(initial, operation), operation);
   }

   @Override
   public Sizes plus(Sizes context) {
      return ContextPlusKt.plus(this, context);
   }

   @Override
   public boolean any(Function1<? super Sizes.Element, Boolean> predicate) {
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      return this.left.any(predicate) || this.right.any(predicate);
   }

   public final Sizes getRight() {
      return this.right;
   }

   public final Sizes getLeft() {
      return this.left;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof CombinedContext2) {
         Sizes left = this.left;
         CombinedContext2 that = (CombinedContext2)other;
         if (Intrinsics.areEqual(left, that.left) && Intrinsics.areEqual(this.right, that.right)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return this.left.hashCode() + 31 * this.right.hashCode();
   }

   @Override
   public String toString() {
      return "[" + (String)this.fold("", ToStringAccumulator.instance) + "]";
   }
}
