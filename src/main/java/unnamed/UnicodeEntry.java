/*
 * Value holding a Unicode text with a category, a description and start and end offsets; getText
 * serves the text to PageInfo callers.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnicodeEntry implements PageInfo {
   public final short category;
   public final String description;
   public final int endOffset;
   public final int startOffset;
   public final String unicodeText;

   public UnicodeEntry(String unicode, short category, String description, int startOffset, int endOffset) {
      nr1.g(unicode, "unicode");
      this.unicodeText = unicode;
      this.category = category;
      // Only unicode goes through nr1.g, and description is stored as given.
      this.description = description;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
   }

   // Applies the defaults selected by the bits of defaultsMask.
   public UnicodeEntry(String unicode, short category, String description, int startOffset, int endOffset, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit 8 sets startOffset to -1 and bit 16 sets endOffset to -1, so mask 24 sets both;
      // unicode, category and description always pass through unchanged.
      this(unicode, category, description, (defaultsMask & 8) != 0 ? -1 : startOffset, (defaultsMask & 16) != 0 ? -1 : endOffset);
   }

   public final int getEndOffset() {
      return this.endOffset;
   }

   public final String getDescription() {
      return this.description;
   }

   public final short getCategory() {
      return this.category;
   }

   @Override
   public String getText() {
      return this.unicodeText;
   }
}
