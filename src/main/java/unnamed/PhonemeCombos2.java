/*
 * Defines a fixed set of PhonemeCombo constants, each built once when the class is first
 * initialized from a label and two parts. The label is a short phonetic string, a snake-case name
 * or null. Each part is either a single Phoneme or a set returned by one of the features or
 * category helper functions. Which kind of part comes first varies from constant to constant, so
 * several constants pair the same two parts in opposite order.
 */
package unnamed;

public final class PhonemeCombos2 {
   /**
    * The ah and oh constants both put a single vowel phoneme first and the general vowel features
    * second.
    */
   public final static PhonemeCombo ahCombo = new PhonemeCombo("ɑɪ", Phoneme.ah_Open_back_unrounded_vowel,
      PhonemeFeaturesKt.getVowelFeatures());

   public final static PhonemeCombo ohCombo = new PhonemeCombo("ɔɪ", Phoneme.oh_Open_mid_back_rounded_vowel,
      PhonemeFeaturesKt.getVowelFeatures());

   /**
    * Like epsilonCombo, jCombo and jCombo2, this constant has a null label; here the feature set
    * comes first and the phoneme second.
    */
   public final static PhonemeCombo zCombo = new PhonemeCombo(null, PhonemeFeaturesKt.getVoicedFeatures(),
      Phoneme.z_Voiced_alveolar_sibilant);

   public final static PhonemeCombo aeCombo = new PhonemeCombo("æɑ", PhonemeFeaturesKt.getOpenFeatures(),
      Phoneme.ah_Open_back_unrounded_vowel);

   /**
    * ghwCombo and khwCombo share the same category as their second part but differ in the first: a
    * voiced feature set versus a single velar stop phoneme.
    */
   public final static PhonemeCombo ghwCombo = new PhonemeCombo("ghw_combo", PhonemeFeaturesKt.getVoicedFeatures(),
      PhonemeCategoryKt.getCategory());

   public final static PhonemeCombo khwCombo = new PhonemeCombo("khw_combo", Phoneme.k_Voiceless_velar_stop,
      PhonemeCategoryKt.getCategory());

   /**
    * uuqCombo and quuCombo hold the same rounded and back feature sets in swapped positions.
    */
   public final static PhonemeCombo uuqCombo = new PhonemeCombo("uu_q_combo", PhonemeFeaturesKt.getRoundedFeatures(),
      PhonemeFeaturesKt.getBackFeatures());

   public final static PhonemeCombo quuCombo = new PhonemeCombo("q_uu_combo", PhonemeFeaturesKt.getBackFeatures(),
      PhonemeFeaturesKt.getRoundedFeatures());

   public final static PhonemeCombo uiCombo = new PhonemeCombo("ui_combo", Phoneme.u_Close_back_rounded_vowel,
      PhonemeFeaturesKt.getVowelFeatures());

   public final static PhonemeCombo eiCombo = new PhonemeCombo("ei_combo", Phoneme.e_Close_mid_front_unrounded_vowel,
      PhonemeFeaturesKt.getVowelFeatures());

   public final static PhonemeCombo epsilonCombo = new PhonemeCombo(null, Phoneme.epsilon_Open_mid_front_unrounded_vowel,
      PhonemeFeaturesKt.getVowelFeatures());

   public final static PhonemeCombo hiCombo = new PhonemeCombo("hi_combo", Phoneme.h_Voiceless_glottal_fricative,
      PhonemeFeaturesKt.getVowelFeatures());

   /**
    * jCombo and jCombo2 share the palatal approximant phoneme and differ only in their second
    * part, glide features versus sonorant features.
    */
   public final static PhonemeCombo jCombo = new PhonemeCombo(null, Phoneme.j_Palatal_approximant,
      VowelFeaturesKt.getGlideFeatures());

   public final static PhonemeCombo jCombo2 = new PhonemeCombo(null, Phoneme.j_Palatal_approximant,
      VowelFeaturesKt.getSonorantFeatures());

   public final static PhonemeCombo ldCombo = new PhonemeCombo("ld_combo", Phoneme.l_Alveolar_lateral_approximant,
      PhonemeFeaturesKt.getLateralFeatures());

   /**
    * ndCombo reuses the lateral features of ldCombo, with the alveolar nasal in place of the
    * lateral approximant.
    */
   public final static PhonemeCombo ndCombo = new PhonemeCombo("nd_combo", Phoneme.n_Alveolar_nasal,
      PhonemeFeaturesKt.getLateralFeatures());

   public final static PhonemeCombo sbCombo = new PhonemeCombo("sb_combo", Phoneme.s_Voiceless_alveolar_fricative,
      PhonemeFeaturesKt.getFricativeFeatures());

   public final static PhonemeCombo sgCombo = new PhonemeCombo("sg_combo", Phoneme.s_Voiceless_alveolar_fricative,
      PhonemeFeaturesKt.getVoicedFeatures());

   /**
    * oqCombo and uqCombo put the vowel before the back features, while qoCombo and quCombo below
    * reverse that order for the same vowels.
    */
   public final static PhonemeCombo oqCombo = new PhonemeCombo("oq_combo", Phoneme.o_Close_mid_back_rounded_vowel,
      PhonemeFeaturesKt.getBackFeatures());

   public final static PhonemeCombo uqCombo = new PhonemeCombo("uq_combo", Phoneme.u_Close_back_rounded_vowel,
      PhonemeFeaturesKt.getBackFeatures());

   public final static PhonemeCombo qoCombo = new PhonemeCombo("qo_combo", PhonemeFeaturesKt.getBackFeatures(),
      Phoneme.o_Close_mid_back_rounded_vowel);

   public final static PhonemeCombo quCombo = new PhonemeCombo("qu_combo", PhonemeFeaturesKt.getBackFeatures(),
      Phoneme.u_Close_back_rounded_vowel);

   public final static PhonemeCombo isCombo = new PhonemeCombo("is_combo", PhonemeFeaturesKt.getVowelFeatures(),
      Phoneme.s_Voiceless_alveolar_fricative);

   public final static PhonemeCombo iioCombo = new PhonemeCombo("iio_combo", PhonemeFeaturesKt.getVowelFeatures(),
      Phoneme.o_Close_mid_back_rounded_vowel);

   /**
    * oekCombo and kOeCombo mirror each other: stop features then the velar stop phoneme, and the
    * reverse.
    */
   public final static PhonemeCombo oekCombo = new PhonemeCombo("oe_k_combo", PhonemeFeaturesKt.getStopFeatures(),
      Phoneme.k_Voiceless_velar_stop);

   public final static PhonemeCombo kOeCombo = new PhonemeCombo("k_oe_combo", Phoneme.k_Voiceless_velar_stop,
      PhonemeFeaturesKt.getStopFeatures());

   public final static PhonemeCombo ndzjCombo = new PhonemeCombo("combo_ndzj", Phoneme.n_Alveolar_nasal,
      ConsonantFeaturesKt.getAffricateFeatures());

   public final static PhonemeCombo scCombo = new PhonemeCombo("sc_combo", Phoneme.s_Voiceless_alveolar_fricative,
      SibilantFeaturesKt.getSibilantFeatures());

   /**
    * Unlike ndzjCombo, which uses getAffricateFeatures, the four combos from here on use
    * getAffricate as their feature part and pair it with the i, n or sh phonemes.
    */
   public final static PhonemeCombo iChCombo = new PhonemeCombo("i_ch_combo", Phoneme.i_Close_front_unrounded_vowel,
      ConsonantFeaturesKt.getAffricate());

   public final static PhonemeCombo chiCombo = new PhonemeCombo("ch_i_combo", ConsonantFeaturesKt.getAffricate(),
      Phoneme.i_Close_front_unrounded_vowel);

   public final static PhonemeCombo nChCombo = new PhonemeCombo("n_ch_combo", Phoneme.n_Alveolar_nasal,
      ConsonantFeaturesKt.getAffricate());

   public final static PhonemeCombo shChCombo = new PhonemeCombo("sh_ch_combo", Phoneme.sh_Voiceless_palato_alveolar_sibilant,
      ConsonantFeaturesKt.getAffricate());

   /**
    * The getters return the same shared instances that the public fields hold.
    */
   public static PhonemeCombo getAeCombo () {
      return aeCombo;
   }

   public static PhonemeCombo getAhCombo () {
      return ahCombo;
   }

   public static PhonemeCombo getOhCombo () {
      return ohCombo;
   }
}
