/*
 * Defines a fixed table of IpaSymbol constants, each made from a symbol string, a base and an
 * integer code. A base can be a Phoneme, a PhonemeCombo pairing a label with two phonemes, a value
 * from another helper, or an earlier IpaSymbol, so some entries form chains that depend on
 * initialization order. Field initializers run first in textual order, then the static block fills
 * the remaining fields top to bottom and builds allSymbols last. The getters expose only part of
 * the table.
 */
package unnamed;

public final class IpaConstants {
    /**
     * The trailing 8 and null follow Kotlin's default-argument calling form, leaving the fourth
     * constructor argument at its default, so the null placed in that slot is replaced.
     */
    public static final IpaSymbol ejectiveAlveolarAffricate = new IpaSymbol("\u02a6\u02bc", EjectiveBasesKt.getEjectiveBase(), 7693, null, 8, null);
    /**
     * Its base comes from ObstruentBasesKt, and this field in turn is the base of
     * voicelessPalatalApproximant a few lines below.
     */
    public static final IpaSymbol voicedPalatalFricative = new IpaSymbol("\u029d", ObstruentBasesKt.getPalatalFricativeBase(), 539, null, 8, null);
    public static final IpaSymbol voicelessRetroflexAffricate = new IpaSymbol("\u0288\u0282", ObstruentBasesKt.getVoicelessBase(), 1557, null, 8, null);
    public static final IpaSymbol voicedRetroflexAffricate = new IpaSymbol("\u0256\u0290", ObstruentBasesKt.getVoicedBase(), 1559, null, 8, null);
    public static final IpaSymbol voicedPostalveolarAffricate = new IpaSymbol("\u02a5", ObstruentBasesKt.getVoicedBase(), 1619, null, 8, null);
    /**
     * Uses the IpaSymbol declared above as its base, so it must stay below voicedPalatalFricative;
     * placed above it, it would read that field while it is still null.
     */
    public static final IpaSymbol voicelessPalatalApproximant = new IpaSymbol("j\u030a", IpaConstants.voicedPalatalFricative, 793, null, 8, null);
    public static final IpaSymbol voicelessPalatalStop = new IpaSymbol("c\u00e7", PalatalBasesKt.getVoicelessPalatalBase(), 1049, null, 8, null);
    public static final IpaSymbol voicedPalatalAffricate = new IpaSymbol("\u025f\u029d", ObstruentBasesKt.getVoicedBase(), 1051, null, 8, null);
    public static final IpaSymbol voicelessLateralAffricate = new IpaSymbol("t\u026c", ObstruentBasesKt.getVoicelessBase(), 1165, null, 8, null);
    public static final IpaSymbol voicedLateralAffricate = new IpaSymbol("d\u026e", ObstruentBasesKt.getVoicedBase(), 1167, null, 8, null);
    /**
     * Part of a chain: this entry builds on voicelessLateralAffricate and the next builds on this
     * one, so the three declarations must keep their order.
     */
    public static final IpaSymbol voicelessRetroflexLateralAffricate = new IpaSymbol("\u0288\u026d\u030a\u02d4", IpaConstants.voicelessLateralAffricate, 1173, null, 8, null);
    public static final IpaSymbol voicelessPalatalLateralFricative = new IpaSymbol("c\u028e\u031d\u030a", IpaConstants.voicelessRetroflexLateralAffricate, 1177, null, 8, null);
    /**
     * The fields from here to allSymbols are assigned in the static block below, which runs after
     * every initializer above.
     */
    public static final IpaSymbol voicelessBilabialAffricate;
    public static final IpaSymbol voicedBilabialAffricate;
    public static final IpaSymbol voicelessLabiodentalAffricate;
    public static final IpaSymbol voicedLabiodentalAffricate;
    public static final IpaSymbol voicelessDentalAffricate;
    public static final IpaSymbol voicedDentalAffricate;
    public static final IpaSymbol voicelessAlveolarTrill;
    public static final IpaSymbol voicedAlveolarTrill;
    public static final IpaSymbol voicelessPostalveolarTrill;
    public static final IpaSymbol voicedPostalveolarTrill;
    public static final IpaSymbol voicelessVelarLateral;
    public static final IpaSymbol voicedVelarLateral;
    public static final IpaSymbol voicedEpiglottalStop;
    public static final IpaSymbol glottalAffricate;
    public static final IpaSymbol labiodentalFlap;
    public static final IpaSymbol voicelessVelarAffricate;
    public static final IpaSymbol voicedVelarAffricate;
    public static final IpaSymbol voicedUvularAffricate;
    public static final IpaSymbol labiodentalFlapLong;
    public static final IpaSymbol labioVelarApproximant;
    public static final IpaSymbol palatalApproximantDevoiced;
    public static final IpaSymbol alveolarLateralApproximant;
    public static final IpaSymbol velarFricative;
    public static final IpaSymbol alveolarNasalAffricate;
    public static final IpaSymbol velarNasalAffricate;
    public static final IpaSymbol voicelessBilabialStopAffricate;
    public static final IpaSymbol voicedBilabialAffricateLong;
    public static final IpaSymbol voicelessVelarBilabialAffricate;
    public static final IpaSymbol voicedVelarBilabialAffricate;
    public static final IpaSymbol voicedUvularEpiglottalAffricate;
    /**
     * Unlike the other fields, this one is converted from a whole phoneme list rather than built
     * from one symbol string.
     */
    public static final IpaSymbol allSymbols;

    public static final IpaSymbol getEjectiveAlveolarAffricate() {
        return ejectiveAlveolarAffricate;
    }

    public static final IpaSymbol getVoicelessRetroflexAffricate() {
        return voicelessRetroflexAffricate;
    }

    public static final IpaSymbol getVoicelessLateralAffricate() {
        return voicelessLateralAffricate;
    }

    public static final IpaSymbol getVoicedBilabialAffricateLong() {
        return voicedBilabialAffricateLong;
    }

    public static final IpaSymbol getVoicedPostalveolarAffricate() {
        return voicedPostalveolarAffricate;
    }

    public static final IpaSymbol getVoicedVelarBilabialAffricate() {
        return voicedVelarBilabialAffricate;
    }

    public static final IpaSymbol getVoicelessPalatalStop() {
        return voicelessPalatalStop;
    }

    public static final IpaSymbol getPalatalApproximantDevoiced() {
        return palatalApproximantDevoiced;
    }

    public static final IpaSymbol getVelarFricative() {
        return velarFricative;
    }

    public static final IpaSymbol getVoicedPalatalFricative() {
        return voicedPalatalFricative;
    }

    public static final IpaSymbol getVoicelessVelarLateral() {
        return voicelessVelarLateral;
    }

    public static final IpaSymbol getVoicelessVelarBilabialAffricate() {
        return voicelessVelarBilabialAffricate;
    }

    public static final IpaSymbol getVoicelessVelarAffricate() {
        return voicelessVelarAffricate;
    }

    public static final IpaSymbol getAlveolarLateralApproximant() {
        return alveolarLateralApproximant;
    }

    public static final IpaSymbol getVelarNasalAffricate() {
        return velarNasalAffricate;
    }

    public static final IpaSymbol getAlveolarNasalAffricate() {
        return alveolarNasalAffricate;
    }

    public static final IpaSymbol getVoicedUvularAffricate() {
        return voicedUvularAffricate;
    }

    public static final IpaSymbol getVoicedUvularEpiglottalAffricate() {
        return voicedUvularEpiglottalAffricate;
    }

    public static final IpaSymbol getVoicelessBilabialStopAffricate() {
        return voicelessBilabialStopAffricate;
    }

    /**
     * Returns the same field as getEjectiveAlveolarAffricate.
     */
    public static final IpaSymbol getEjectiveAlveolarAffricateValue() {
        return ejectiveAlveolarAffricate;
    }

    public static final IpaSymbol getVoicelessPalatalLateralFricative() {
        return voicelessPalatalLateralFricative;
    }

    static {
        // This phoneme is reused as the first phoneme of voicelessBilabialAffricate and as the
        // base of voicelessBilabialStopAffricate.
        Phoneme bilabialStop = Phoneme.p_Voiceless_bilabial_stop;
        // Each PhonemeCombo takes a label and then two phonemes, in order.
        voicelessBilabialAffricate = new IpaSymbol("p\u0361\u0278", new PhonemeCombo("pph", bilabialStop, PhonemeFeaturesKt.getVoicelessBilabialFricative()), 1025, null, 8, null);
        voicedBilabialAffricate = new IpaSymbol("b\u0361\u03b2", new PhonemeCombo("bbeta", PhonemeFeaturesKt.getVoicedBilabialStop(), PhonemeFeaturesKt.getVoicedBilabialFricative()), 1027, null, 8, null);
        voicelessLabiodentalAffricate = new IpaSymbol("p\u032af", new PhonemeCombo("p_f", PhonemeFeaturesKt.getVoicelessLabiodentalStop(), Phoneme.f_Voiceless_labiodental_fricative), 1029, null, 8, null);
        voicedLabiodentalAffricate = new IpaSymbol("b\u032av", new PhonemeCombo("b_v", PhonemeFeaturesKt.getVoicedLabiodentalStop(), PhonemeFeaturesKt.getVoicedLabiodentalFricative()), 1031, null, 8, null);
        // Reused as the first phoneme of voicelessDentalAffricate, voicelessAlveolarTrill and
        // voicelessPostalveolarTrill.
        Phoneme alveolarStop = Phoneme.t_Voiceless_alveolar_stop;
        voicelessDentalAffricate = new IpaSymbol("t\u032a\u0361\u03b8", new PhonemeCombo("tth", alveolarStop, Phoneme.th_Voiceless_dental_fricative), 1033, null, 8, null);
        voicedDentalAffricate = new IpaSymbol("d\u032a\u0361\u00f0", new PhonemeCombo("ddh", PhonemeFeaturesKt.getVoicedAlveolarStop(), PhonemeFeaturesKt.getVoicedDentalFricative()), 1035, null, 8, null);
        // Serves as the second phoneme in all four trill combos below.
        Phoneme alveolarApproximant = Phoneme.urr_Alveolar_approximant;
        voicelessAlveolarTrill = new IpaSymbol("t\u0279\u031d\u030a", new PhonemeCombo("trr", alveolarStop, alveolarApproximant), 1037, null, 8, null);
        // Built through the plain four-argument constructor without mask and marker, so the null
        // here is passed as the fourth argument itself.
        voicedAlveolarTrill = new IpaSymbol("d\u0279\u031d", new PhonemeCombo("drr", PhonemeFeaturesKt.getVoicedAlveolarStop(), alveolarApproximant), 1039, null);
        voicelessPostalveolarTrill = new IpaSymbol("t\u0320\u0279\u0320\u030a\u02d4", new PhonemeCombo("trr_", alveolarStop, alveolarApproximant), 1041, null, 8, null);
        // The combo label repeats the one used for voicedAlveolarTrill.
        voicedPostalveolarTrill = new IpaSymbol("d\u0320\u0279\u0320\u02d4", new PhonemeCombo("drr", PhonemeFeaturesKt.getVoicedAlveolarStop(), alveolarApproximant), 1043, null, 8, null);
        // Both velar laterals share the base from getVelarLateralApproximant and differ only in
        // symbol string and code.
        voicelessVelarLateral = new IpaSymbol("k\u029f\u031d\u030a", PhonemeFeaturesKt.getVelarLateralApproximant(), 1181, null, 8, null);
        voicedVelarLateral = new IpaSymbol("\u0261\u029f\u031d", PhonemeFeaturesKt.getVelarLateralApproximant(), 1183, null, 8, null);
        voicedEpiglottalStop = new IpaSymbol("\u02a1\u02a2", new PhonemeCombo("ggagh", PhonemeFeaturesKt.getEpiglottalStop(), PhonemeFeaturesKt.getVoicedEpiglottalFricative()), 1063, null, 8, null);
        glottalAffricate = new IpaSymbol("\u0294\u0361h", new PhonemeCombo("ggaghh", Phoneme.ahgh_glottal_stop, Phoneme.h_Voiceless_glottal_fricative), 1065, null, 8, null);
        // Depends on voicedBilabialAffricate, assigned earlier in this block, and is itself the
        // base of labiodentalFlapLong; reordering these three assignments would pass null as a
        // base.
        labiodentalFlap = new IpaSymbol("\u2c71", voicedBilabialAffricate, 391, null, 8, null);
        // Reused as the second phoneme of voicelessVelarAffricate and as the base of
        // velarFricative.
        Phoneme velarFricativePhoneme = Phoneme.x_voicelessVelarFricative;
        voicelessVelarAffricate = new IpaSymbol("k\u0361x", new PhonemeCombo("kx", Phoneme.k_Voiceless_velar_stop, velarFricativePhoneme), 1053, null, 8, null);
        voicedVelarAffricate = new IpaSymbol("\u0261\u0361\u0263", new PhonemeCombo("ggamma", PhonemeFeaturesKt.getVoicedVelarStop(), PhonemeFeaturesKt.getVoicedVelarFricative()), 1055, null, 8, null);
        // The combo label repeats the one used for voicedVelarAffricate.
        voicedUvularAffricate = new IpaSymbol("q\u0361\u03c7", new PhonemeCombo("ggamma", PhonemeFeaturesKt.getVoicelessUvularStop(), PhonemeFeaturesKt.getVoicelessUvularFricative()), 1057, null, 8, null);
        labiodentalFlapLong = new IpaSymbol("\u2c71\u031f", labiodentalFlap, 387, null, 8, null);
        // From here on each base is a single phoneme or helper value rather than a PhonemeCombo.
        labioVelarApproximant = new IpaSymbol("\u0265", Phoneme.w_voicedLabioVelarApproximant, 14680887, null, 8, null);
        palatalApproximantDevoiced = new IpaSymbol("\u0265\u030a", Phoneme.j_Palatal_approximant, 14680885, null, 8, null);
        alveolarLateralApproximant = new IpaSymbol("\u026b", Phoneme.l_Alveolar_lateral_approximant, 14681035, null, 8, null);
        velarFricative = new IpaSymbol("\u0267", velarFricativePhoneme, 14680633, null, 8, null);
        alveolarNasalAffricate = new IpaSymbol("n\u0361m", Phoneme.n_Alveolar_nasal, 14680255, null, 8, null);
        velarNasalAffricate = new IpaSymbol("\u014b\u0361m", Phoneme.ng_Velar_nasal, 14680239, null, 8, null);
        // Reuses the bilabialStop phoneme held above as its base.
        voicelessBilabialStopAffricate = new IpaSymbol("t\u0361p", bilabialStop, 14680125, null, 8, null);
        voicedBilabialAffricateLong = new IpaSymbol("d\u0361b", PhonemeFeaturesKt.getVoicedBilabialStop(), 14680127, null, 8, null);
        voicelessVelarBilabialAffricate = new IpaSymbol("k\u0361p", LabialVelarBasesKt.getLabialVelarBase(), 14680109, null, 8, null);
        voicedVelarBilabialAffricate = new IpaSymbol("\u0261\u0361b", PhonemeFeaturesKt.getVoicedVelarStop(), 14680111, null, 8, null);
        voicedUvularEpiglottalAffricate = new IpaSymbol("q\u0361\u02a1", PhonemeFeaturesKt.getVoicelessUvularStop(), 14680133, null, 8, null);
        // Converted from PhonemeFeaturesKt.getAllPhonemes() by IpaSymbolsKt.toSymbol, and assigned
        // after every other field is set.
        allSymbols = IpaSymbolsKt.toSymbol(PhonemeFeaturesKt.getAllPhonemes());
    }
}
