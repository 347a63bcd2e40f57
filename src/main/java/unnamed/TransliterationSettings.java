/*
 * Immutable bundle of transliteration settings, each set once by a constructor and read through
 * getters. The defaulting constructor fills in the arguments selected by bits of defaultsMask, and
 * it can derive two booleans from the feature set before calling the main constructor. equals and
 * hashCode go through the getters, so a subclass that overrides a getter also changes how
 * instances compare and hash.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.SetsKt;

public class TransliterationSettings implements TransliterationOptions {

   public final short lastCode;
   public final String transliterationScheme;
   public final boolean convertNumbers;
   public final PunctuationMode punctuationMode;
   public final FeatureOptions options;
   public final short primaryCode;
   public final short secondaryCode;
   /**
    * Bit 256 of the defaulting constructor makes this the set holding one space.
    */
   public final Set<String> spaceCharacters;
   public final short tertiaryCode;
   public final boolean leadingFlag;
   /**
    * With bit 2048 or 4096, the defaulting constructor sets useSpecialCharacters or convertNumbers
    * from whether this set holds "use_special_characters" or "pref_convert_numbers". For example,
    * mask 4096 with {"pref_convert_numbers"} gives convertNumbers true whatever value was passed.
    */
   public final Set<String> useFeatures;
   public final boolean trailingFlag;
   public final boolean useSpecialCharacters;

   public TransliterationSettings(short primaryCode, short secondaryCode, short tertiaryCode, PunctuationMode usePunctuation, String transliterationScheme, short lastCode, boolean trailingFlag, boolean leadingFlag, Set<String> recognizedSpaceCharacters, FeatureOptions options, Set<String> useFeatures, boolean useSpecialCharacters, boolean convertNumbers) {
      nr1.g(usePunctuation, "usePunctuation");
      nr1.g(transliterationScheme, "transliterationScheme");
      nr1.g(recognizedSpaceCharacters, "recognizedSpaceCharacters");
      nr1.g(useFeatures, "useFeatures");
      // The two sets are kept as passed, not copied, so changes made through the caller's
      // references show here too.
      this.primaryCode = primaryCode;
      this.secondaryCode = secondaryCode;
      this.tertiaryCode = tertiaryCode;
      this.punctuationMode = usePunctuation;
      this.transliterationScheme = transliterationScheme;
      this.lastCode = lastCode;
      this.trailingFlag = trailingFlag;
      this.leadingFlag = leadingFlag;
      this.spaceCharacters = recognizedSpaceCharacters;
      this.options = options;
      this.useFeatures = useFeatures;
      this.useSpecialCharacters = useSpecialCharacters;
      this.convertNumbers = convertNumbers;
   }

   // Applies the defaults selected by the bits of defaultsMask.
   public TransliterationSettings(short primaryCode, short secondaryCode, short tertiaryCode, PunctuationMode usePunctuation, String transliterationScheme, short lastCode, boolean trailingFlag, boolean leadingFlag, Set recognizedSpaceCharacters, FeatureOptions options, Set useFeatures, boolean useSpecialCharacters, boolean convertNumbers, int defaultsMask, DefaultConstructorMarker marker) {
      // Bits 1 to 8 of the mask are unused, because the three codes and the punctuation mode have
      // no defaults. For example, mask 16|256 = 272 gives the scheme "" and the space set {" "}.
      // -1 marks that no last code was given. A null options value is allowed, since the main
      // constructor does not check it.
      // The 2048 and 4096 defaults read useFeatures after bit 1024 may have emptied it. With
      // 1024|2048 set, useSpecialCharacters is therefore always false.
      this(primaryCode, secondaryCode, tertiaryCode, usePunctuation, (defaultsMask & 16) != 0 ? "" : transliterationScheme, (defaultsMask & 32) != 0 ? (short)-1 : lastCode, (defaultsMask & 64) != 0 ? false : trailingFlag, (defaultsMask & 128) != 0 ? false : leadingFlag, (defaultsMask & 256) != 0 ? SetsKt.setOf(" ") : recognizedSpaceCharacters, (defaultsMask & 512) != 0 ? null : options,
            (defaultsMask & 1024) != 0 ? SetsKt.emptySet() : useFeatures,
            (defaultsMask & 2048) != 0 ? ((defaultsMask & 1024) != 0 ? SetsKt.emptySet() : useFeatures).contains("use_special_characters") : useSpecialCharacters,
            (defaultsMask & 4096) != 0 ? ((defaultsMask & 1024) != 0 ? SetsKt.emptySet() : useFeatures).contains("pref_convert_numbers") : convertNumbers);
   }

   @Override
   public Set<String> getSpaceCharacters() {
      return this.spaceCharacters;
   }

   /**
    * Not read by equals or hashCode.
    */
   public boolean getUseSpecialCharacters() {
      return this.useSpecialCharacters;
   }

   @Override
   public short getSecondaryCode() {
      return this.secondaryCode;
   }

   @Override
   public Set<String> getUseFeatures() {
      return this.useFeatures;
   }

   @Override
   public short getTertiaryCode() {
      return this.tertiaryCode;
   }

   @Override
   public PunctuationMode getPunctuationMode() {
      return this.punctuationMode;
   }

   /**
    * Accepts any Script and compares the three codes, the punctuation mode, the feature set,
    * convertNumbers, the last code, the scheme and the options. The space characters, both flags
    * and useSpecialCharacters are not compared, so settings that differ only in those are equal.
    */
   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof Script)) {
         return false;
      } else {
         Script other = (Script)o;
         // Shorts and booleans are compared with !=, and the reference values go through nr1.c.
         if((this.getPrimaryCode() != other.getPrimaryCode() || this.getSecondaryCode() != other.getSecondaryCode() || this.getTertiaryCode() != other.getTertiaryCode() || !nr1.c(this.getPunctuationMode(), other.getPunctuationMode()) || !nr1.c(this.getUseFeatures(), other.getUseFeatures()) || this.isConvertNumbers() != other.isConvertNumbers() || this.getLastCode() != other.getLastCode() || !nr1.c(this.getTransliterationScheme(), other.getTransliterationScheme()) || !nr1.c(this.getOptions(), other.getOptions()))) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public short getPrimaryCode() {
      return this.primaryCode;
   }

   @Override
   public short getLastCode() {
      return this.lastCode;
   }

   @Override
   public boolean isConvertNumbers() {
      return this.convertNumbers;
   }

   /**
    * The short codes widen to int before the arithmetic, and the sum wraps on overflow; a last
    * code of -1 lowers the final sum by one.
    */
   @Override
   public int hashCode() {
      // The hash mixes the codes, punctuation, convertNumbers, scheme and
      // last code with factor 31. The features and options are left out.
      return (((((this.getPrimaryCode() * 31 + this.getSecondaryCode()) * 31 + this.getTertiaryCode()) * 31 + this.getPunctuationMode().hashCode()) * 31 + Boolean.hashCode(this.isConvertNumbers())) * 31 + this.getTransliterationScheme().hashCode()) * 31 + this.getLastCode();
   }

   @Override
   public boolean isTrailingFlag() {
      return this.trailingFlag;
   }

   @Override
   public FeatureOptions getOptions() {
      return this.options;
   }

   @Override
   public String getTransliterationScheme() {
      return this.transliterationScheme;
   }

   @Override
   public boolean isLeadingFlag() {
      return this.leadingFlag;
   }
}
