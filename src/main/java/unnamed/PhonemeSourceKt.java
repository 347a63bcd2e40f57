/*
 * Builds PhonemeAlignment values that pair a source with an AudioItem. The source is either an
 * existing SourceToken or a plain string wrapped in SourceText. Both arguments are checked for
 * null before construction.
 */
package unnamed;

public final class PhonemeSourceKt {
   public static final PhonemeAlignment<SourceToken> createSource(AudioItem $this$createSource, SourceToken src) {
      NullChecks.checkNotNullParameter($this$createSource, "<this>");
      NullChecks.checkNotNullParameter(src, "src");
      // 28: the last three arguments take their defaults
      return new PhonemeAlignment<>(src, $this$createSource, null, null, null, 28, null);
   }

   /**
    * Builds the same alignment as createSource, with the same default mask, but from a string,
    * which it first wraps in a new SourceText.
    */
   public static final PhonemeAlignment<SourceText> createTextSource(String src, AudioItem phoneme) {
      NullChecks.checkNotNullParameter(src, "src");
      NullChecks.checkNotNullParameter(phoneme, "phoneme");
      return new PhonemeAlignment<>(new SourceText(src), phoneme, null, null, null, 28, null);
   }
}
