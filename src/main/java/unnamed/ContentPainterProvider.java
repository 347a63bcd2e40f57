package unnamed;

public interface ContentPainterProvider {
   /**
    * Each variant takes the caller's composer and its changed bits.
    */
   da4<Color2> create(boolean enabled, boolean selected, q90 composer, int changed);

   da4<Color2> createSimple(boolean enabled, q90 composer, int changed);

   da4<Color2> createWithEffect(boolean enabled, boolean selected, q90 composer, int changed);
}
