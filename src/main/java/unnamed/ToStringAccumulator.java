package unnamed;

public final class ToStringAccumulator extends LambdaBase<String> implements Function2<String, Sizes.Element, String> {
   public static final ToStringAccumulator instance = new ToStringAccumulator();

   public ToStringAccumulator() {
      super(2);
   }

   @Override
   public final String invoke(String acc, Sizes.Element element) {
      Intrinsics.checkNotNullParameter(acc, "acc");
      Intrinsics.checkNotNullParameter(element, "element");
      return acc.length() == 0 ? element.toString() : acc + ", " + element;
   }
}
