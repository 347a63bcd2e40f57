/*
 * Immutable value holding fourteen text styling parameters: font family and features, size,
 * spacing, line height, indent, stretch, style, weight, shadow radius and offset, decoration
 * thickness, baseline shift and alignment. equals and hashCode both cover all fourteen fields, so
 * two styles built from the same arguments compare equal and hash alike. The int fields fontStyle,
 * fontWeight and textAlign are compared and hashed through their own helper functions rather than
 * directly.
 */
package unnamed;

import java.util.List;

public final class TextStyle extends TextStyleBase {
   public final String fontFamily;
   public final List<FontFeature> fontFeatures;
   public final float shadowOffset;
   public final TextUnit fontSize;

   public final float letterSpacing;
   public final TextUnit lineHeight;
   public final float textIndent;
   public final float lineStretch;
   public final float shadowRadius;
   public final float decorationThickness;
   public final float baselineShift;
   public final int fontStyle;
   public final int fontWeight;
   public final int textAlign;

   public TextStyle (String fontFamily, List<? extends FontFeature> fontFeatures, int textAlign,
      TextUnit fontSize, float letterSpacing, TextUnit lineHeight, float textIndent, float lineStretch,
      int fontStyle, int fontWeight, float shadowRadius, float shadowOffset, float decorationThickness,
      float baselineShift) {
      // The base class receives null, and every field here is set from the arguments as given.
      super(null);
      this.fontFamily = fontFamily;
      // The unchecked cast only narrows the static type; the caller's list instance is what gets
      // stored.
      this.fontFeatures = (List<FontFeature>) fontFeatures;
      this.textAlign = textAlign;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.lineHeight = lineHeight;
      this.textIndent = textIndent;
      this.lineStretch = lineStretch;
      this.fontStyle = fontStyle;
      this.fontWeight = fontWeight;
      this.shadowRadius = shadowRadius;
      this.shadowOffset = shadowOffset;
      this.decorationThickness = decorationThickness;
      this.baselineShift = baselineShift;
   }

   public final TextUnit getFontSize () {
      return this.fontSize;
   }

   public final float getLetterSpacing () {
      return this.letterSpacing;
   }

   public final String getFontFamily () {
      return this.fontFamily;
   }

   /**
    * Returns the stored list itself, not a copy.
    */
   public final List<FontFeature> getFontFeatures () {
      return this.fontFeatures;
   }

   public boolean equals (final Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else if (!Intrinsics.areEqual(ReflectionKt.getKotlinClass(TextStyle.class),
         ReflectionKt.getKotlinClass(o.getClass()))) {
         return false;
      } else {
         TextStyle other = (TextStyle) o;
         // Fields are checked one at a time and the first difference returns false. Reference
         // fields use the null-tolerant areEqual, floats use ==, and the list of font features is
         // compared last.
         if (!Intrinsics.areEqual(this.fontFamily, other.fontFamily)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fontSize, other.fontSize)) {
            return false;
         } else if (!(this.letterSpacing == other.letterSpacing)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lineHeight, other.lineHeight)) {
            return false;
         } else if (!(this.textIndent == other.textIndent)) {
            return false;
         } else if (!(this.lineStretch == other.lineStretch)) {
            return false;
         } else if (!FontStyleKt.isEqual(this.fontStyle, other.fontStyle)) {
            return false;
         } else if (!FontWeightKt.isEqual(this.fontWeight, other.fontWeight)) {
            return false;
         } else if (!(this.shadowRadius == other.shadowRadius)) {
            return false;
         } else if (!(this.shadowOffset == other.shadowOffset)) {
            return false;
         } else if (!(this.decorationThickness == other.decorationThickness)) {
            return false;
         } else if (!(this.baselineShift == other.baselineShift)) {
            return false;
         } else if (!TextAlignKt.isEqual(this.textAlign, other.textAlign)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fontFeatures, other.fontFeatures);
         }
      }
   }

   public final int getTextAlign () {
      return this.textAlign;
   }

   public int hashCode () {
      // fontFamily and fontFeatures are dereferenced directly, so hashCode requires both to be
      // non-null, while a null fontSize or lineHeight contributes 0.
      int result = (this.fontFamily.hashCode() * 31 + this.fontFeatures.hashCode()) * 31;
      TextUnit size = this.fontSize;
      // Each step multiplies the running result by 31 and adds the next field's hash, and overflow
      // wraps silently. For instance, a fontFamily hash of 1 and a fontFeatures hash of 2 give
      // (1*31+2)*31 = 1023 before fontSize is added.
      result = ((result + (size != null ? size.hashCode() : 0)) * 31 + Float.floatToIntBits(this.letterSpacing)) * 31;
      TextUnit height = this.lineHeight;
      // Floats enter the hash through Float.floatToIntBits, which turns each value into its raw
      // bit pattern as an int. The remaining fields are folded in the same sequence in which
      // equals checks them.
      return (((((((((result + (height != null
         ? height.hashCode()
         : 0)) * 31 + Float.floatToIntBits(this.textIndent))
         * 31 + Float.floatToIntBits(this.lineStretch))
         * 31 + FontStyleKt.hashCodeOf(this.fontStyle))
         * 31 + FontWeightKt.hashCodeOf(this.fontWeight))
         * 31 + Float.floatToIntBits(this.shadowRadius))
         * 31 + Float.floatToIntBits(this.shadowOffset))
         * 31 + Float.floatToIntBits(this.decorationThickness))
         * 31 + Float.floatToIntBits(this.baselineShift))
         * 31 + TextAlignKt.hashCodeOf(this.textAlign);
   }

   public final TextUnit getLineHeight () {
      return this.lineHeight;
   }

   public final float getTextIndent () {
      return this.textIndent;
   }

   public final int getFontStyle () {
      return this.fontStyle;
   }

   public final int getFontWeight () {
      return this.fontWeight;
   }

   public final float getShadowRadius () {
      return this.shadowRadius;
   }

   public final float getLineStretch () {
      return this.lineStretch;
   }

   public final float getDecorationThickness () {
      return this.decorationThickness;
   }

   public final float getBaselineShift () {
      return this.baselineShift;
   }

   public final float getShadowOffset () {
      return this.shadowOffset;
   }
}
