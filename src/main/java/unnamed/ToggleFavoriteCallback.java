package unnamed;

public final class ToggleFavoriteCallback extends Lambda implements Function1 {
   public final RippleMap<Character, Boolean> toggledExplicitly;
   public final Character item;

   public ToggleFavoriteCallback(RippleMap<Character, Boolean> toggledExplicitly, Character item) {
      super(1);
      this.toggledExplicitly = toggledExplicitly;
      this.item = item;
   }

   /**
    * Turning on removes the override, so the row falls back to favorite. Turning off records false
    * for this item.
    */
   public final void invoke(boolean on) {
      if (on) {
         this.toggledExplicitly.remove(this.item);
      } else {
         this.toggledExplicitly.put(this.item, on);
      }

   }

   @Override
   public Object invoke(Object o) {
      this.invoke(((Boolean) o).booleanValue());
      return Unit.INSTANCE;
   }
}
