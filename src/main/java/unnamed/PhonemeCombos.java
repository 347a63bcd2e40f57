/*
 * Holds a fixed table of two-phoneme combinations as shared constants, each built from an optional
 * label and an ordered pair of phonemes. Every field is assigned exactly once in the static
 * initializer, so all combos exist from the class's first use and every caller gets the same
 * instances. Most phonemes come from Ipa constants, but a few second members come from partner
 * lookups in PhonemeFeaturesKt and PhonemeCategoryKt. Twelve of the combos also have static
 * getters that return the stored field unchanged.
 */
package unnamed;

public final class PhonemeCombos {
   /**
    * The fields are public, so callers can read them directly as well as through the getters, and
    * final, so nothing can reassign them after the static block runs.
    */
   public static final PhonemeCombo jaCombo;
   public static final PhonemeCombo stCombo;
   public static final PhonemeCombo ahUhCombo;
   public static final PhonemeCombo ksCombo;
   public static final PhonemeCombo psCombo;
   public static final PhonemeCombo joCombo;
   public static final PhonemeCombo jaAhCombo;
   public static final PhonemeCombo eoCombo;
   public static final PhonemeCombo kkCombo;
   public static final PhonemeCombo ngwCombo;
   public static final PhonemeCombo nwCombo;
   public static final PhonemeCombo hyCombo;
   public static final PhonemeCombo uuCombo;
   public static final PhonemeCombo ueCombo;
   public static final PhonemeCombo jiCombo;
   public static final PhonemeCombo jeCombo;
   public static final PhonemeCombo swCombo;
   public static final PhonemeCombo ipaIoCombo;
   public static final PhonemeCombo iaCombo;
   public static final PhonemeCombo juCombo;
   public static final PhonemeCombo jehCombo;
   public static final PhonemeCombo shTCombo;
   public static final PhonemeCombo ltCombo;
   public static final PhonemeCombo ntCombo;
   public static final PhonemeCombo spCombo;
   public static final PhonemeCombo ooCombo;
   public static final PhonemeCombo ofCombo;
   public static final PhonemeCombo llCombo;
   public static final PhonemeCombo auCombo;
   /**
    * This field, oUhPair, eAPair and every field from mPartnerCombo on get a null label in the
    * static block, unlike the combos declared around them.
    */
   public static final PhonemeCombo aUhPair;
   public static final PhonemeCombo oUhPair;
   public static final PhonemeCombo ewCombo;
   public static final PhonemeCombo euCombo;
   public static final PhonemeCombo ouCombo;
   public static final PhonemeCombo ykCombo;
   public static final PhonemeCombo kyCombo;
   public static final PhonemeCombo yyCombo;
   public static final PhonemeCombo eAPair;
   public static final PhonemeCombo mPartnerCombo;
   public static final PhonemeCombo mPCombo;
   public static final PhonemeCombo ngPartnerCombo;
   public static final PhonemeCombo ngFirstPartnerCombo;
   public static final PhonemeCombo ngKCombo;
   public static final PhonemeCombo ngSecondPartnerCombo;
   public static final PhonemeCombo rTrillCombo;

   static {
      // The constructor takes the label, then the first phoneme, then the second. kyCombo and
      // ykCombo pass the same two phonemes in opposite order.
      jaCombo = new PhonemeCombo("ja_combo", Ipa.j_Palatal_approximant, Ipa.a_Open_front_unrounded_vowel);
      stCombo = new PhonemeCombo("st", Ipa.s_Voiceless_alveolar_fricative, Ipa.t_Voiceless_alveolar_stop);
      // This label is written in IPA symbols, while most other labels are plain ASCII names such
      // as st or ja_combo.
      ahUhCombo = new PhonemeCombo("ɑʊ", Ipa.ah_Open_back_unrounded_vowel, Ipa.uh_Near_close_near_back_rounded_vowel);
      // ksCombo and psCombo put combo_ before the letters, whereas most labels end with _combo.
      // The labels are kept exactly as given.
      ksCombo = new PhonemeCombo("combo_ks", Ipa.k_Voiceless_velar_stop, Ipa.s_Voiceless_alveolar_fricative);
      psCombo = new PhonemeCombo("combo_ps", Ipa.p_Voiceless_bilabial_stop, Ipa.s_Voiceless_alveolar_fricative);
      joCombo = new PhonemeCombo("jo", Ipa.j_Palatal_approximant, Ipa.o_Close_mid_back_rounded_vowel);
      jaAhCombo = new PhonemeCombo("jɑ", Ipa.j_Palatal_approximant, Ipa.ah_Open_back_unrounded_vowel);
      eoCombo = new PhonemeCombo("eo", Ipa.e_Close_mid_front_unrounded_vowel, Ipa.o_Close_mid_back_rounded_vowel);
      // Pairs a phoneme with itself; uuCombo, ooCombo, llCombo and yyCombo do the same for their
      // own phonemes.
      kkCombo = new PhonemeCombo("kk_combo", Ipa.k_Voiceless_velar_stop, Ipa.k_Voiceless_velar_stop);
      ngwCombo = new PhonemeCombo("ngw_combo", Ipa.ng_Velar_nasal, Ipa.w_voicedLabioVelarApproximant);
      nwCombo = new PhonemeCombo("nw_combo", Ipa.n_Alveolar_nasal, Ipa.w_voicedLabioVelarApproximant);
      hyCombo = new PhonemeCombo("hy_combo", Ipa.h_Voiceless_glottal_fricative, Ipa.y_Close_front_rounded_vowel);
      uuCombo = new PhonemeCombo("uu_combo", Ipa.u_Close_back_rounded_vowel, Ipa.u_Close_back_rounded_vowel);
      ueCombo = new PhonemeCombo("ue_combo", Ipa.u_Close_back_rounded_vowel, Ipa.e_Close_mid_front_unrounded_vowel);
      jiCombo = new PhonemeCombo("ji_combo", Ipa.j_Palatal_approximant, Ipa.i_Close_front_unrounded_vowel);
      jeCombo = new PhonemeCombo("je_combo", Ipa.j_Palatal_approximant, Ipa.e_Close_mid_front_unrounded_vowel);
      swCombo = new PhonemeCombo("sw_combo", Ipa.s_Voiceless_alveolar_fricative, Ipa.w_voicedLabioVelarApproximant);
      // This is the only label with an ipa_combo_ prefix.
      ipaIoCombo = new PhonemeCombo("ipa_combo_io", Ipa.i_Close_front_unrounded_vowel, Ipa.o_Close_mid_back_rounded_vowel);
      iaCombo = new PhonemeCombo("ia_combo", Ipa.i_Close_front_unrounded_vowel, Ipa.a_Open_front_unrounded_vowel);
      juCombo = new PhonemeCombo("ju_combo", Ipa.j_Palatal_approximant, Ipa.u_Close_back_rounded_vowel);
      jehCombo = new PhonemeCombo("jeh_combo", Ipa.j_Palatal_approximant, Ipa.epsilon_Open_mid_front_unrounded_vowel);
      shTCombo = new PhonemeCombo("sh_t_combo", Ipa.sh_Voiceless_palato_alveolar_sibilant, Ipa.t_Voiceless_alveolar_stop);
      ltCombo = new PhonemeCombo("lt_combo", Ipa.l_Alveolar_lateral_approximant, Ipa.t_Voiceless_alveolar_stop);
      ntCombo = new PhonemeCombo("nt_combo", Ipa.n_Alveolar_nasal, Ipa.t_Voiceless_alveolar_stop);
      spCombo = new PhonemeCombo("sp_combo", Ipa.s_Voiceless_alveolar_fricative, Ipa.p_Voiceless_bilabial_stop);
      ooCombo = new PhonemeCombo("oo_combo", Ipa.o_Close_mid_back_rounded_vowel, Ipa.o_Close_mid_back_rounded_vowel);
      ofCombo = new PhonemeCombo("of_combo", Ipa.o_Close_mid_back_rounded_vowel, Ipa.f_Voiceless_labiodental_fricative);
      llCombo = new PhonemeCombo("ll_combo", Ipa.l_Alveolar_lateral_approximant, Ipa.l_Alveolar_lateral_approximant);
      auCombo = new PhonemeCombo("au_combo", Ipa.a_Open_front_unrounded_vowel, Ipa.u_Close_back_rounded_vowel);
      // Built with a null label; the cast only states the label's type.
      aUhPair = new PhonemeCombo((String)null, Ipa.a_Open_front_unrounded_vowel, Ipa.uh_Near_close_near_back_rounded_vowel);
      oUhPair = new PhonemeCombo((String)null, Ipa.o_Close_mid_back_rounded_vowel, Ipa.uh_Near_close_near_back_rounded_vowel);
      ewCombo = new PhonemeCombo("ew_combo", Ipa.e_Close_mid_front_unrounded_vowel, Ipa.w_voicedLabioVelarApproximant);
      euCombo = new PhonemeCombo("eu_combo", Ipa.e_Close_mid_front_unrounded_vowel, Ipa.u_Close_back_rounded_vowel);
      ouCombo = new PhonemeCombo("ou_combo", Ipa.o_Close_mid_back_rounded_vowel, Ipa.u_Close_back_rounded_vowel);
      ykCombo = new PhonemeCombo("yk_combo", Ipa.y_Close_front_rounded_vowel, Ipa.k_Voiceless_velar_stop);
      kyCombo = new PhonemeCombo("ky_combo", Ipa.k_Voiceless_velar_stop, Ipa.y_Close_front_rounded_vowel);
      yyCombo = new PhonemeCombo("yy_combo", Ipa.y_Close_front_rounded_vowel, Ipa.y_Close_front_rounded_vowel);
      eAPair = new PhonemeCombo((String)null, Ipa.e_Close_mid_front_unrounded_vowel, Ipa.a_Open_front_unrounded_vowel);
      // The second phoneme is whatever PhonemeFeaturesKt.getLabialPartner returns while the class
      // is being initialized, not a fixed Ipa constant. This combo therefore depends on that
      // lookup working at that moment.
      mPartnerCombo = new PhonemeCombo((String)null, Ipa.m_Bilabial_nasal, PhonemeFeaturesKt.getLabialPartner());
      // Pairs the same nasal with a fixed stop, next to the partner-based combo above.
      mPCombo = new PhonemeCombo((String)null, Ipa.m_Bilabial_nasal, Ipa.p_Voiceless_bilabial_stop);
      // Four of the unlabelled combos start with the velar nasal: one has a PhonemeFeaturesKt
      // partner, two have PhonemeCategoryKt partners and one has the fixed k stop.
      ngPartnerCombo = new PhonemeCombo((String)null, Ipa.ng_Velar_nasal, PhonemeFeaturesKt.getVelarPartner());
      ngFirstPartnerCombo = new PhonemeCombo((String)null, Ipa.ng_Velar_nasal, PhonemeCategoryKt.getFirstVelarPartner());
      ngKCombo = new PhonemeCombo((String)null, Ipa.ng_Velar_nasal, Ipa.k_Voiceless_velar_stop);
      ngSecondPartnerCombo = new PhonemeCombo((String)null, Ipa.ng_Velar_nasal, PhonemeCategoryKt.getSecondVelarPartner());
      // The trill combo also takes its partner from PhonemeFeaturesKt, and like the other lookups
      // this runs once, during class initialization.
      rTrillCombo = new PhonemeCombo((String)null, Ipa.r_Alveolar_trill, PhonemeFeaturesKt.getTrillPartner());
   }

   /**
    * Getters exist only for ahUh, eo, ja, jaAh, je, ji, jo, ju, kk, ks, ps and st; the other
    * combos are read through their public fields.
    */
   public static final PhonemeCombo getAhUhCombo() {
      return ahUhCombo;
   }

   public static final PhonemeCombo getEoCombo() {
      return eoCombo;
   }

   public static final PhonemeCombo getJaCombo() {
      return jaCombo;
   }

   public static final PhonemeCombo getJaAhCombo() {
      return jaAhCombo;
   }

   public static final PhonemeCombo getJeCombo() {
      return jeCombo;
   }

   public static final PhonemeCombo getJiCombo() {
      return jiCombo;
   }

   public static final PhonemeCombo getJoCombo() {
      return joCombo;
   }

   public static final PhonemeCombo getJuCombo() {
      return juCombo;
   }

   public static final PhonemeCombo getKkCombo() {
      return kkCombo;
   }

   public static final PhonemeCombo getKsCombo() {
      return ksCombo;
   }

   public static final PhonemeCombo getPsCombo() {
      return psCombo;
   }

   public static final PhonemeCombo getStCombo() {
      return stCombo;
   }
}
