package unnamed;

/**
 * The IPA spelling helpers the consonant and click spellers chain on a StringBuilder (each appends
 * a letter pair or a combining mark and returns the builder), and the IPA symbols the tables build on.
 */
public final class Ipa {
    public static final char TIE_BAR = '\u0361';
    public static final char RING_BELOW = '\u0325';
    public static final char RING_ABOVE = '\u030a';
    public static final char MINUS_BELOW = '\u0320';
    public static final char PLUS_BELOW = '\u031f';
    public static final char UP_TACK_BELOW = '\u031d';
    public static final char BRIDGE_BELOW = '\u032a';
    public static final char SEAGULL_BELOW = '\u033c';
    public static final char BREVE = '\u0306';
    public static final char RAISED = '\u02d4';
    public static final char LENGTH_MARK = '\u02d0';

    /** The glottal stop ʔ (code 41: voiceless, glottal place 40, stop), root of the click table. */
    public static final IpaSymbol ahgh_glottal_stop = new IpaSymbol("\u0294", null, 41, "Glottal stop");

    /** The symbol written for a phoneme the tables do not know (code 0: no phoneme). */
    public static final IpaSymbol UNKNOWN = new IpaSymbol("?", null, 0, "Unknown");

    // The vowels of the IPA vowel chart, row by row from close to open; each code holds the
    // vowel's height, backness and rounding (Phonemes.vowelCode).
    public static final IpaSymbol i_Close_front_unrounded_vowel = new IpaSymbol("i", null, Phonemes.vowelCode(0, 0, false), "Close front unrounded vowel");
    public static final IpaSymbol y_Close_front_rounded_vowel = new IpaSymbol("y", null, Phonemes.vowelCode(0, 0, true), "Close front rounded vowel");
    public static final IpaSymbol ix_Close_central_unrounded_vowel = new IpaSymbol("\u0268", null, Phonemes.vowelCode(0, 2, false), "Close central unrounded vowel");
    public static final IpaSymbol ux_Close_central_rounded_vowel = new IpaSymbol("\u0289", null, Phonemes.vowelCode(0, 2, true), "Close central rounded vowel");
    public static final IpaSymbol uu_Close_back_unrounded_vowel = new IpaSymbol("\u026f", null, Phonemes.vowelCode(0, 4, false), "Close back unrounded vowel");
    public static final IpaSymbol u_Close_back_rounded_vowel = new IpaSymbol("u", null, Phonemes.vowelCode(0, 4, true), "Close back rounded vowel");
    public static final IpaSymbol ih_Near_close_near_front_unrounded_vowel = new IpaSymbol("\u026a", null, Phonemes.vowelCode(1, 1, false), "Near-close near-front unrounded vowel");
    public static final IpaSymbol yh_Near_close_near_front_rounded_vowel = new IpaSymbol("\u028f", null, Phonemes.vowelCode(1, 1, true), "Near-close near-front rounded vowel");
    public static final IpaSymbol uh_Near_close_near_back_rounded_vowel = new IpaSymbol("\u028a", null, Phonemes.vowelCode(1, 3, true), "Near-close near-back rounded vowel");
    public static final IpaSymbol e_Close_mid_front_unrounded_vowel = new IpaSymbol("e", null, Phonemes.vowelCode(2, 0, false), "Close-mid front unrounded vowel");
    public static final IpaSymbol oe_Close_mid_front_rounded_vowel = new IpaSymbol("\u00f8", null, Phonemes.vowelCode(2, 0, true), "Close-mid front rounded vowel");
    public static final IpaSymbol ex_Close_mid_central_unrounded_vowel = new IpaSymbol("\u0258", null, Phonemes.vowelCode(2, 2, false), "Close-mid central unrounded vowel");
    public static final IpaSymbol ox_Close_mid_central_rounded_vowel = new IpaSymbol("\u0275", null, Phonemes.vowelCode(2, 2, true), "Close-mid central rounded vowel");
    public static final IpaSymbol uo_Close_mid_back_unrounded_vowel = new IpaSymbol("\u0264", null, Phonemes.vowelCode(2, 4, false), "Close-mid back unrounded vowel");
    public static final IpaSymbol o_Close_mid_back_rounded_vowel = new IpaSymbol("o", null, Phonemes.vowelCode(2, 4, true), "Close-mid back rounded vowel");
    public static final IpaSymbol AX_Mid_central_vowel = new IpaSymbol("\u0259", null, Phonemes.vowelCode(3, 2, false), "Mid central vowel");
    public static final IpaSymbol epsilon_Open_mid_front_unrounded_vowel = new IpaSymbol("\u025b", null, Phonemes.vowelCode(4, 0, false), "Open-mid front unrounded vowel");
    public static final IpaSymbol OE_Open_mid_front_rounded_vowel = new IpaSymbol("\u0153", null, Phonemes.vowelCode(4, 0, true), "Open-mid front rounded vowel");
    public static final IpaSymbol er_Open_mid_central_unrounded_vowel = new IpaSymbol("\u025c", null, Phonemes.vowelCode(4, 2, false), "Open-mid central unrounded vowel");
    public static final IpaSymbol ero_Open_mid_central_rounded_vowel = new IpaSymbol("\u025e", null, Phonemes.vowelCode(4, 2, true), "Open-mid central rounded vowel");
    public static final IpaSymbol vee_Open_mid_back_unrounded_vowel = new IpaSymbol("\u028c", null, Phonemes.vowelCode(4, 4, false), "Open-mid back unrounded vowel");
    public static final IpaSymbol oh_Open_mid_back_rounded_vowel = new IpaSymbol("\u0254", null, Phonemes.vowelCode(4, 4, true), "Open-mid back rounded vowel");
    public static final IpaSymbol ae_Near_open_front_unrounded_vowel = new IpaSymbol("\u00e6", null, Phonemes.vowelCode(5, 0, false), "Near-open front unrounded vowel");
    public static final IpaSymbol ax_Near_open_central_vowel = new IpaSymbol("\u0250", null, Phonemes.vowelCode(5, 2, false), "Near-open central vowel");
    public static final IpaSymbol a_Open_front_unrounded_vowel = new IpaSymbol("a", null, Phonemes.vowelCode(6, 0, false), "Open front unrounded vowel");
    public static final IpaSymbol OEa_Open_front_rounded_vowel = new IpaSymbol("\u0276", null, Phonemes.vowelCode(6, 0, true), "Open front rounded vowel");
    public static final IpaSymbol ah_Open_back_unrounded_vowel = new IpaSymbol("\u0251", null, Phonemes.vowelCode(6, 4, false), "Open back unrounded vowel");
    public static final IpaSymbol aho_Open_back_rounded_vowel = new IpaSymbol("\u0252", null, Phonemes.vowelCode(6, 4, true), "Open back rounded vowel");

    private Ipa() {
    }

    /** Voiceless mark for a letter without descender: ring below (l̥, ɹ̥). */
    public static StringBuilder addMark(StringBuilder builder, boolean above) {
        builder.append(above ? RING_ABOVE : RING_BELOW);
        return builder;
    }

    // Default-argument form: bit 1 of mask puts the mark in its default place (below).
    public static StringBuilder addMark(StringBuilder builder, boolean above, int mask, Object marker) {
        return addMark(builder, (mask & 1) != 0 ? false : above);
    }

    /** Voiceless mark for a letter with a descender: ring above (j̊, ɭ̊). */
    public static StringBuilder addDiacritic(StringBuilder builder, boolean below) {
        builder.append(below ? RING_BELOW : RING_ABOVE);
        return builder;
    }

    // Default-argument form: bit 1 of mask puts the mark in its default place (above).
    public static StringBuilder addDiacritic(StringBuilder builder, boolean below, int mask, Object marker) {
        return addDiacritic(builder, (mask & 1) != 0 ? false : below);
    }

    public static StringBuilder addDiacriticIf(StringBuilder builder, boolean voiceless) {
        return voiceless ? addDiacritic(builder, false) : builder;
    }

    /** A letter that takes the ring below when the phoneme is voiceless (ʙ̥, l̥, ʎ̥). */
    public static StringBuilder appendAt(StringBuilder builder, int phoneme, char letter) {
        builder.append(letter);
        return Phonemes.isVoiced(phoneme) ? builder : addMark(builder, false);
    }

    /** A letter with a descender, which takes the ring above when voiceless (ɭ̊). */
    public static StringBuilder appendFor(StringBuilder builder, int phoneme, char letter) {
        builder.append(letter);
        return Phonemes.isVoiced(phoneme) ? builder : addDiacritic(builder, false);
    }

    /** Two letters joined by the tie bar, as an affricate is written (p͡ɸ, k͡x). */
    public static StringBuilder appendChoice(StringBuilder builder, char first, char second) {
        builder.append(first).append(TIE_BAR).append(second);
        return builder;
    }

    /** Two characters as they are (tɬ, or a letter and a mark). */
    public static StringBuilder appendPair(StringBuilder builder, char first, char second) {
        builder.append(first).append(second);
        return builder;
    }

    /** The tie bar that joins the letter before to the one that follows. */
    public static StringBuilder appendTieBar(StringBuilder builder) {
        builder.append(TIE_BAR);
        return builder;
    }

    /** Dental: bridge below (p̪, t̪). */
    public static StringBuilder dentalize(StringBuilder builder) {
        builder.append(BRIDGE_BELOW);
        return builder;
    }

    /** Retracted: minus sign below (θ̠, ɹ̠). */
    public static StringBuilder retract(StringBuilder builder) {
        builder.append(MINUS_BELOW);
        return builder;
    }

    /** Raised, turning an approximant into a fricative (ɹ̠˔, ɻ˔). */
    public static StringBuilder centralize(StringBuilder builder) {
        builder.append(RAISED);
        return builder;
    }

    /** Raised, written below a lateral (cʎ̝, kʟ̝). */
    public static StringBuilder velarize(StringBuilder builder) {
        builder.append(UP_TACK_BELOW);
        return builder;
    }

    /** Linguolabial: seagull below (n̼, θ̼). */
    public static StringBuilder syllabify(StringBuilder builder) {
        builder.append(SEAGULL_BELOW);
        return builder;
    }

    /** Extra short, which makes a flap of a lateral or a stop (ɭ̆, ɢ̆). */
    public static StringBuilder nasalize(StringBuilder builder) {
        builder.append(BREVE);
        return builder;
    }

    /** Advanced: plus sign below (ⱱ̟, the bilabial flap). */
    public static StringBuilder unreleased(StringBuilder builder) {
        builder.append(PLUS_BELOW);
        return builder;
    }

    /** The length mark when the phoneme is long. */
    public static StringBuilder lengthen(StringBuilder builder, boolean isLong) {
        return isLong ? builder.append(LENGTH_MARK) : builder;
    }

    /** An implosive letter, with the ring below when voiceless (ɓ̥). */
    public static StringBuilder appendImplosive(StringBuilder builder, int phoneme, char letter) {
        return appendAt(builder, phoneme, letter);
    }

    /** A dorsal implosive has a descender, so voicelessness goes above (ɠ̊). */
    public static StringBuilder appendDorsalImplosive(StringBuilder builder, int phoneme, char letter) {
        return appendFor(builder, phoneme, letter);
    }

    /** The voiced letter or its voiceless counterpart (ɗ or ƭ). */
    public static StringBuilder appendImplosivePair(StringBuilder builder, int phoneme, char voiced, char voiceless) {
        builder.append(Phonemes.isVoiced(phoneme) ? voiced : voiceless);
        return builder;
    }

    /** Closes a dental pair with the bridge below (ɗ̪). */
    public static StringBuilder finishPair(StringBuilder builder) {
        return dentalize(builder);
    }

    /** A letter followed by the given mark when the phoneme is voiced (ʘ̬, ǁ̬). */
    public static StringBuilder appendWithDiacritic(StringBuilder builder, int phoneme, char letter, char mark) {
        builder.append(letter);
        return Phonemes.isVoiced(phoneme) ? builder.append(mark) : builder;
    }

    /** A phoneme code the spellers have no letter for. */
    public static StringBuilder unsupported(int phoneme) {
        throw new IllegalArgumentException("Unsupported phoneme " + phoneme + " (0x" + Integer.toHexString(phoneme) + ")");
    }
}
