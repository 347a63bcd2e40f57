package unnamed;

/**
 * Each constant names an earlier constant as its base. Static fields initialise in textual order,
 * so moving a constant above its base would give it a null base.
 */
public final class IpaConstants2 {
    /**
     * This is the root of the chain. Its base comes from Ipa rather than from this class.
     */
    public static final lk0 glottalStop = new lk0("\u0298", Ipa.ahgh_glottal_stop, 5761, null, 8, null);
    /**
     * These variants append the combining caron below (U+032C) to the base character.
     */
    public static final lk0 voicelessGlottalStop = new lk0("\u0298\u032c", glottalStop, 5763, null, 8, null);
    public static final lk0 dentalClick = new lk0("\u01c0", glottalStop, 5769, null, 8, null);
    public static final lk0 voicelessDentalClick = new lk0("\u01c0\u032c", dentalClick, 5771, null, 8, null);
    public static final lk0 postalveolarClick = new lk0("\u01c3", dentalClick, 5773, null, 8, null);
    public static final lk0 voicelessPostalveolarClick = new lk0("\u01c3\u032c", postalveolarClick, 5775, null, 8, null);
    public static final lk0 alveolarClick = new lk0("\u01c2", postalveolarClick, 5785, null, 8, null);
    public static final lk0 voicelessAlveolarClick = new lk0("\u01c2\u032c", alveolarClick, 5787, null, 8, null);
    /**
     * These nasalized variants append the combining tilde (U+0303). Their base is a voiceless
     * constant rather than the plain one.
     */
    public static final lk0 nasalizedGlottalStop = new lk0("\u0298\u0303", voicelessGlottalStop, 4227, null, 8, null);
    public static final lk0 nasalizedDentalClick = new lk0("\u01c0\u0303", voicelessDentalClick, 4235, null, 8, null);
    public static final lk0 nasalizedPostalveolarClick = new lk0("\u01c3\u0303", voicelessPostalveolarClick, 4239, null, 8, null);
    public static final lk0 nasalizedAlveolarClick = new lk0("\u01c2\u0303", voicelessAlveolarClick, 4251, null, 8, null);
    /**
     * The lateral click is based on postalveolarClick. Its voiceless and nasalized forms are based
     * on lateralClick itself.
     */
    public static final lk0 lateralClick = new lk0("\u01c1", postalveolarClick, 5901, null, 8, null);
    public static final lk0 nasalizedLateralClick = new lk0("\u01c1\u0303", lateralClick, 6019, null, 8, null);
    public static final lk0 voicelessLateralClick = new lk0("\u01c1\u032c", lateralClick, 5903, null, 8, null);
    /**
     * This constant is based on glottalStop.
     */
    public static final lk0 glottalStopLetter = new lk0("\u02c0", glottalStop, 5801, null, 8, null);
    /**
     * Here the combining tilde comes before the letter instead of after it.
     */
    public static final lk0 nasalizedGlottalStopLetter = new lk0("\u0303\u02c0", glottalStopLetter, 4267, null, 8, null);

    public static final lk0 getNasalizedLateralClick() {
        return nasalizedLateralClick;
    }

    public static final lk0 getNasalizedAlveolarClick() {
        return nasalizedAlveolarClick;
    }

    public static final lk0 getPostalveolarClick() {
        return postalveolarClick;
    }

    public static final lk0 getGlottalStop() {
        return glottalStop;
    }

    public static final lk0 getDentalClick() {
        return dentalClick;
    }

    public static final lk0 getLateralClick() {
        return lateralClick;
    }

    public static final lk0 getAlveolarClick() {
        return alveolarClick;
    }

    public static final lk0 getVoicelessPostalveolarClick() {
        return voicelessPostalveolarClick;
    }

    public static final lk0 getVoicelessGlottalStop() {
        return voicelessGlottalStop;
    }

    public static final lk0 getVoicelessDentalClick() {
        return voicelessDentalClick;
    }

    public static final lk0 getVoicelessLateralClick() {
        return voicelessLateralClick;
    }

    public static final lk0 getVoicelessAlveolarClick() {
        return voicelessAlveolarClick;
    }

    public static final lk0 getNasalizedPostalveolarClick() {
        return nasalizedPostalveolarClick;
    }

    public static final lk0 getNasalizedGlottalStop() {
        return nasalizedGlottalStop;
    }

    public static final lk0 getNasalizedDentalClick() {
        return nasalizedDentalClick;
    }

    public static final lk0 getGlottalStopLetter() {
        return glottalStopLetter;
    }

    public static final lk0 getNasalizedGlottalStopLetter() {
        return nasalizedGlottalStopLetter;
    }
}
