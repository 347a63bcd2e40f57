package unnamed;

/**
 * All three arguments must be non-null, and the check throws before any field is set. The arrays
 * are stored and returned as given, so callers share them.
 */
public final class PhoneticTranscription implements DictionaryItem {
   public final AudioItem ipa;
   public final String[] transliterations;
   public final String[] transcriptions;

   public PhoneticTranscription (AudioItem ipa, String[] transliterations, String[] transcriptions) {
      Intrinsics.checkNotNullParameter(ipa, "ipa");
      Intrinsics.checkNotNullParameter(transliterations, "transliterations");
      Intrinsics.checkNotNullParameter(transcriptions, "transcriptions");
      this.ipa = ipa;
      this.transliterations = transliterations;
      this.transcriptions = transcriptions;
   }

   @Override
   public AudioItem getIpa () {
      return this.ipa;
   }

   @Override
   public String[] getTransliterations () {
      return this.transliterations;
   }

   @Override
   public String[] getTranscriptions () {
      return this.transcriptions;
   }
}
