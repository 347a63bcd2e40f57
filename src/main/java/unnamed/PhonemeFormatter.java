/*
 * Turns one Ipa phoneme into a short Latin-letter spelling through a single switch in toSpelling.
 * ph is first passed to nr1.g. Each listed constant returns a fixed string, and some constants
 * share a spelling. Any constant without a case throws instead of returning.
 */
package unnamed;

public final class PhonemeFormatter {
    public static final String toSpelling(Ipa ph) {
        nr1.g(ph, "ph");
        switch (ph) {
        // silent and ahgh_glottal_stop both give the empty string, so they produce no letters.
        case silent:
        case ahgh_glottal_stop:
            return "";
        // pause is the only case that yields a space, and UNKNOWN is the only one that yields a
        // question mark.
        case pause:
            return " ";
        case UNKNOWN:
            return "?";
        case f_Voiceless_labiodental_fricative:
            return "f";
        // Some phonemes take two letters, for example u_Close_back_rounded_vowel gives oo, so the
        // length of the output need not equal the number of phonemes.
        case u_Close_back_rounded_vowel:
            return "oo";
        case uh_Near_close_near_back_rounded_vowel:
            return "uh";
        case th_Voiceless_dental_fricative:
            return "th";
        case o_Close_mid_back_rounded_vowel:
            return "o";
        case k_Voiceless_velar_stop:
            return "k";
        case w_voicedLabioVelarApproximant:
            return "w";
        case h_Voiceless_glottal_fricative:
            return "h";
        case n_Alveolar_nasal:
            return "n";
        case i_Close_front_unrounded_vowel:
            return "i";
        case j_Palatal_approximant:
            return "j";
        case p_Voiceless_bilabial_stop:
            return "p";
        case s_Voiceless_alveolar_fricative:
            return "s";
        case z_Voiced_alveolar_sibilant:
            return "z";
        case t_Voiceless_alveolar_stop:
            return "t";
        // Two pairs collapse into one letter: both e cases give e, and both r cases below give r.
        // A spelling therefore does not map back to a unique Ipa.
        case e_Close_mid_front_unrounded_vowel:
        case epsilon_Open_mid_front_unrounded_vowel:
            return "e";
        case m_Bilabial_nasal:
            return "m";
        case l_Alveolar_lateral_approximant:
            return "l";
        case ng_Velar_nasal:
            return "ng";
        case AX_Mid_central_vowel:
            return "eh";
        case oh_Open_mid_back_rounded_vowel:
            return "oh";
        case ah_Open_back_unrounded_vowel:
            return "ah";
        case urr_Alveolar_approximant:
        case r_Alveolar_trill:
            return "r";
        // x_voicelessVelarFricative is spelled gh, not x.
        case x_voicelessVelarFricative:
            return "gh";
        case a_Open_front_unrounded_vowel:
            return "a";
        case y_Close_front_rounded_vowel:
            return "y";
        case sh_Voiceless_palato_alveolar_sibilant:
            return "sh";
        // An Ipa constant with no case of its own ends here and throws
        // NoWhenBranchMatchedException.
        default:
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
