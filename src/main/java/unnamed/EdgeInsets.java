/*
 * Fixed integer insets that satisfy WindowInsets: each getter returns its stored side and ignores
 * density and layout direction, so left stays left in right-to-left layouts. Two instances are
 * equal when all four sides match, and hashCode and toString use the same four values.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class EdgeInsets implements WindowInsets {

   public final int bottom;
   public final int left;
   public final int right;
   public final int top;

   public EdgeInsets(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public int getBottom(Density density) {
      nr1.g(density, "density");
      return this.bottom;
   }

   @Override
   public int getLeft(Density density, LayoutDirection layoutDirection) {
      nr1.g(density, "density");
      nr1.g(layoutDirection, "layoutDirection");
      return this.left;
   }

   @Override
   public int getRight(Density density, LayoutDirection layoutDirection) {
      nr1.g(density, "density");
      nr1.g(layoutDirection, "layoutDirection");
      return this.right;
   }

   @Override
   public int getTop(Density density) {
      nr1.g(density, "density");
      return this.top;
   }

   @Override
   public boolean equals(Object o) {
      // Starts true and turns false on the first side that differs.
      boolean result = true;
      if(this == o) {
         return true;
      } else if(!(o instanceof EdgeInsets)) {
         return false;
      } else {
         EdgeInsets other = (EdgeInsets)o;
         if((this.left != other.left || this.top != other.top || this.right != other.right || this.bottom != other.bottom)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // Folds the sides in the order left, top, right, bottom with factor 31, so (1, 2, 3, 4)
      // gives ((1*31+2)*31+3)*31+4 = 31810. Large values wrap around silently in int arithmetic.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Insets(left=");
      builder.append(this.left);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(", right=");
      builder.append(this.right);
      builder.append(", bottom=");
      builder.append(this.bottom);
      builder.append(')');
      return builder.toString();
   }
}
