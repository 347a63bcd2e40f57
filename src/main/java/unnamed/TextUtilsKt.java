/*
 * Helpers for integer scaling, for picking an item's text and for joining two optional strings.
 */
package unnamed;

public final class TextUtilsKt {
   public static final int scaledQuarter(int value, int scale) {
      // Multiplies first and then truncates, so 3 and 5 give 15 / 4 = 3; a product beyond the int
      // range overflows.
      return (value * scale) / 4;
   }

   public static final String resolveText(MediaItem item) {
      nr1.g(item, "<this>");
      TitledName titled;
      if(item instanceof TitledName) {
         titled = (TitledName)item;
      } else {
         titled = null;
      }

      String text;
      // A null title falls back to getText.
      if(titled != null) {
         text = titled.getTitle();
         if(text != null) {
            return text;
         }
      }

      text = item.getText();
      return text;
   }

   public static final String joinWithSpace(String first, String second) {
      StringBuilder builder = new StringBuilder();
      // The space appears only between two present parts, and two nulls give an empty string.
      if(first != null) {
         builder.append(first);
         if(second != null) {
            builder.append(' ');
         }
      }

      if(second != null) {
         builder.append(second);
      }

      String joined = builder.toString();
      nr1.f(joined, "StringBuilder().apply(builderAction).toString()");
      return joined;
   }
}
