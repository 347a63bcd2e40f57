/*
 * Defines shared IpaClickSymbol constants, each built from an escaped string, a parent symbol, a
 * number and fixed trailing arguments, with one getter returning each instance. The parent
 * arguments link the symbols into a tree rooted at glottalStop, whose own parent is
 * Ipa.ahgh_glottal_stop. Static fields initialize top to bottom, so every parent is declared above
 * the symbols that name it. Any reordering must keep each parent above its children.
 */
package unnamed;

public final class IpaConstants2 {
    public static final IpaClickSymbol glottalStop = new IpaClickSymbol("\u0298", Ipa.ahgh_glottal_stop, 5761, null, 8, null);
    /**
     * Each voiceless variant's string is its base symbol's string with one more escape appended,
     * and its parent is that base symbol.
     */
    public static final IpaClickSymbol voicelessGlottalStop = new IpaClickSymbol("\u0298\u032c", glottalStop, 5763, null, 8, null);
    /**
     * The base clicks chain to one another rather than to a single root: dentalClick hangs off
     * glottalStop, postalveolarClick off dentalClick, and alveolarClick off postalveolarClick.
     */
    public static final IpaClickSymbol dentalClick = new IpaClickSymbol("\u01c0", glottalStop, 5769, null, 8, null);
    public static final IpaClickSymbol voicelessDentalClick = new IpaClickSymbol("\u01c0\u032c", dentalClick, 5771, null, 8, null);
    public static final IpaClickSymbol postalveolarClick = new IpaClickSymbol("\u01c3", dentalClick, 5773, null, 8, null);
    public static final IpaClickSymbol voicelessPostalveolarClick = new IpaClickSymbol("\u01c3\u032c", postalveolarClick, 5775, null, 8, null);
    public static final IpaClickSymbol alveolarClick = new IpaClickSymbol("\u01c2", postalveolarClick, 5785, null, 8, null);
    public static final IpaClickSymbol voicelessAlveolarClick = new IpaClickSymbol("\u01c2\u032c", alveolarClick, 5787, null, 8, null);
    /**
     * These four nasalized symbols take the matching voiceless variant as parent, so, for example,
     * nasalizedDentalClick chains to voicelessDentalClick, then dentalClick, then glottalStop.
     */
    public static final IpaClickSymbol nasalizedGlottalStop = new IpaClickSymbol("\u0298\u0303", voicelessGlottalStop, 4227, null, 8, null);
    public static final IpaClickSymbol nasalizedDentalClick = new IpaClickSymbol("\u01c0\u0303", voicelessDentalClick, 4235, null, 8, null);
    public static final IpaClickSymbol nasalizedPostalveolarClick = new IpaClickSymbol("\u01c3\u0303", voicelessPostalveolarClick, 4239, null, 8, null);
    public static final IpaClickSymbol nasalizedAlveolarClick = new IpaClickSymbol("\u01c2\u0303", voicelessAlveolarClick, 4251, null, 8, null);
    /**
     * The lateral group hangs off postalveolarClick; unlike the four above, its nasalized form
     * takes the base lateralClick as parent.
     */
    public static final IpaClickSymbol lateralClick = new IpaClickSymbol("\u01c1", postalveolarClick, 5901, null, 8, null);
    public static final IpaClickSymbol nasalizedLateralClick = new IpaClickSymbol("\u01c1\u0303", lateralClick, 6019, null, 8, null);
    public static final IpaClickSymbol voicelessLateralClick = new IpaClickSymbol("\u01c1\u032c", lateralClick, 5903, null, 8, null);
    /**
     * glottalStopLetter and its nasalized form branch from glottalStop, apart from the click
     * chain.
     */
    public static final IpaClickSymbol glottalStopLetter = new IpaClickSymbol("\u02c0", glottalStop, 5801, null, 8, null);
    public static final IpaClickSymbol nasalizedGlottalStopLetter = new IpaClickSymbol("\u0303\u02c0", glottalStopLetter, 4267, null, 8, null);

    /**
     * Getters hand out the same static instances, so every caller shares one object per symbol.
     */
    public static final IpaClickSymbol getNasalizedLateralClick() {
        return nasalizedLateralClick;
    }

    public static final IpaClickSymbol getNasalizedAlveolarClick() {
        return nasalizedAlveolarClick;
    }

    public static final IpaClickSymbol getPostalveolarClick() {
        return postalveolarClick;
    }

    public static final IpaClickSymbol getGlottalStop() {
        return glottalStop;
    }

    public static final IpaClickSymbol getDentalClick() {
        return dentalClick;
    }

    public static final IpaClickSymbol getLateralClick() {
        return lateralClick;
    }

    public static final IpaClickSymbol getAlveolarClick() {
        return alveolarClick;
    }

    public static final IpaClickSymbol getVoicelessPostalveolarClick() {
        return voicelessPostalveolarClick;
    }

    public static final IpaClickSymbol getVoicelessGlottalStop() {
        return voicelessGlottalStop;
    }

    public static final IpaClickSymbol getVoicelessDentalClick() {
        return voicelessDentalClick;
    }

    public static final IpaClickSymbol getVoicelessLateralClick() {
        return voicelessLateralClick;
    }

    public static final IpaClickSymbol getVoicelessAlveolarClick() {
        return voicelessAlveolarClick;
    }

    public static final IpaClickSymbol getNasalizedPostalveolarClick() {
        return nasalizedPostalveolarClick;
    }

    public static final IpaClickSymbol getNasalizedGlottalStop() {
        return nasalizedGlottalStop;
    }

    public static final IpaClickSymbol getNasalizedDentalClick() {
        return nasalizedDentalClick;
    }

    public static final IpaClickSymbol getGlottalStopLetter() {
        return glottalStopLetter;
    }

    public static final IpaClickSymbol getNasalizedGlottalStopLetter() {
        return nasalizedGlottalStopLetter;
    }
}
