/*
 * Defines a fixed set of ejective-consonant Phoneme constants, each pairing a symbol string with a
 * feature set and an integer, along with a getter for each constant. All are built once during
 * class initialization, which reads their feature sets from ConsonantFeaturesKt,
 * PhonemeFeaturesKt, Ipa and IpaConstants and so initializes those classes too. The getters hand
 * out these shared instances, so every caller sees the same objects.
 */
package unnamed;

public final class EjectiveConsonants {
    /**
     * Entries built with the six-argument constructor pass null for the description, followed by 8
     * and a trailing null. The four-argument form is used only where an explicit description text
     * is given, which is the case for the dental and palato-alveolar affricates.
     */
    public static final Phoneme palatalEjective = new Phoneme("c\u02bc", ConsonantFeaturesKt.a(), 6169, null, 8, null);
    public static final Phoneme pharyngealEjective = new Phoneme("\u02a1\u02bc", PhonemeFeaturesKt.s(), 6181, null, 8, null);
    public static final Phoneme dentalFricativeEjective = new Phoneme("\u03b8\u02bc", Ipa.th_Voiceless_dental_fricative, 6665, null, 8, null);
    /**
     * Built from a PhonemeCombo of the alveolar stop and dentalFricativeEjective, so that constant
     * must stay declared above this one. Static fields initialize in textual order, and a field
     * declared below would still be null when read here.
     */
    public static final Phoneme dentalAffricateEjective = new Phoneme("t\u032a\u0361\u03b8\u02bc", new PhonemeCombo(null, Ipa.t_Voiceless_alveolar_stop, dentalFricativeEjective), 7177, "Dental ejective affricate");
    public static final Phoneme postalveolarFricativeEjective = new Phoneme("\u0283\u02bc", Ipa.sh_Voiceless_palato_alveolar_sibilant, 7441, null, 8, null);
    public static final Phoneme postalveolarAffricateEjective = new Phoneme("\u02a7\u02bc", ConsonantFeaturesKt.b(), 7697, "Palato-alveolar ejective affricate");
    public static final Phoneme retroflexFricativeEjective = new Phoneme("\u0282\u02bc", PhonemeFeaturesKt.K(), 7445, null, 8, null);
    /**
     * Most affricate and lateral entries take their features from IpaConstants getters, each
     * called once here; most fricatives reuse Ipa fields directly.
     */
    public static final Phoneme retroflexAffricateEjective = new Phoneme("\u0288\u0361\u0282\u02bc", IpaConstants.getVoicelessRetroflexAffricate(), 7701, null, 8, null);
    public static final Phoneme velarAffricateEjective = new Phoneme("k\u0361x\u02bc", IpaConstants.getVoicelessVelarAffricate(), 7197, null, 8, null);
    public static final Phoneme uvularAffricateEjective = new Phoneme("q\u0361\u03c7\u02bc", IpaConstants.getVoicedUvularAffricate(), 7201, null, 8, null);
    public static final Phoneme palatalNasalEjective = new Phoneme("\u0255\u02bc", PhonemeFeaturesKt.L(), 7505, null, 8, null);
    public static final Phoneme velarFricativeEjective = new Phoneme("x\u02bc", Ipa.x_voicelessVelarFricative, 6685, null, 8, null);
    public static final Phoneme uvularFricativeEjective = new Phoneme("\u03c7\u02bc", PhonemeFeaturesKt.T(), 6689, null, 8, null);
    public static final Phoneme labiodentalFricativeEjective = new Phoneme("f\u02bc", Ipa.f_Voiceless_labiodental_fricative, 6661, null, 8, null);
    public static final Phoneme alveolarFricativeEjective = new Phoneme("s\u02bc", Ipa.s_Voiceless_alveolar_fricative, 7437, null, 8, null);
    public static final Phoneme lateralAffricateEjective = new Phoneme("t\u026c\u02bc", IpaConstants.getVoicelessLateralAffricate(), 7309, null, 8, null);
    public static final Phoneme palatalLateralAffricateEjective = new Phoneme("c\u028e\u031d\u030a\u02bc", IpaConstants.getVoicelessPalatalLateralFricative(), 7321, null, 8, null);
    public static final Phoneme velarLateralAffricateEjective = new Phoneme("k\u029f\u031d\u030a\u02bc", IpaConstants.getVoicelessVelarLateral(), 7325, null, 8, null);
    public static final Phoneme lateralFricativeEjective = new Phoneme("\u026c\u02bc", IpaConstants.getVoicelessLateralAffricate(), 6797, null, 8, null);

    /**
     * Each getter returns the same static instance every time, so callers can compare results by
     * identity.
     */
    public static final Phoneme getPalatalEjective() {
        return palatalEjective;
    }

    public static final Phoneme getPalatalLateralAffricateEjective() {
        return palatalLateralAffricateEjective;
    }

    public static final Phoneme getLateralFricativeEjective() {
        return lateralFricativeEjective;
    }

    public static final Phoneme getUvularFricativeEjective() {
        return uvularFricativeEjective;
    }

    public static final Phoneme getLabiodentalFricativeEjective() {
        return labiodentalFricativeEjective;
    }

    public static final Phoneme getPharyngealEjective() {
        return pharyngealEjective;
    }

    public static final Phoneme getVelarLateralAffricateEjective() {
        return velarLateralAffricateEjective;
    }

    public static final Phoneme getVelarAffricateEjective() {
        return velarAffricateEjective;
    }

    public static final Phoneme getUvularAffricateEjective() {
        return uvularAffricateEjective;
    }

    public static final Phoneme getAlveolarFricativeEjective() {
        return alveolarFricativeEjective;
    }

    public static final Phoneme getPalatalNasalEjective() {
        return palatalNasalEjective;
    }

    public static final Phoneme getPostalveolarFricativeEjective() {
        return postalveolarFricativeEjective;
    }

    public static final Phoneme getRetroflexFricativeEjective() {
        return retroflexFricativeEjective;
    }

    public static final Phoneme getDentalAffricateEjective() {
        return dentalAffricateEjective;
    }

    public static final Phoneme getPostalveolarAffricateEjective() {
        return postalveolarAffricateEjective;
    }

    public static final Phoneme getLateralAffricateEjective() {
        return lateralAffricateEjective;
    }

    public static final Phoneme getDentalFricativeEjective() {
        return dentalFricativeEjective;
    }

    public static final Phoneme getRetroflexAffricateEjective() {
        return retroflexAffricateEjective;
    }

    public static final Phoneme getVelarFricativeEjective() {
        return velarFricativeEjective;
    }
}
