/*
 * Holds one ipa item together with its transliteration and transcription string arrays, all fixed
 * at construction.
 */
package unnamed;

public final class PhoneticTranscription {
   public final PhonemeItem2 ipa;
   public final String[] transliterations;
   public final String[] transcriptions;

   public PhoneticTranscription (PhonemeItem2 ipa, String[] transliterations, String[] transcriptions) {
      // Each argument is checked for null before any field is assigned.
      Intrinsics.checkNotNullParameter(ipa, "ipa");
      Intrinsics.checkNotNullParameter(transliterations, "transliterations");
      Intrinsics.checkNotNullParameter(transcriptions, "transcriptions");
      this.ipa = ipa;
      this.transliterations = transliterations;
      this.transcriptions = transcriptions;
   }

   public PhonemeItem2 getIpa () {
      return this.ipa;
   }

   /**
    * Both arrays are stored and returned as the same instances, so a write to either by any holder
    * is seen by all holders.
    */
   public String[] getTransliterations () {
      return this.transliterations;
   }

   public String[] getTranscriptions () {
      return this.transcriptions;
   }
}
