/*
 * Turns an int symbol code into descriptive words. get() first looks the code up in special and
 * falls back to describe() only when no entry exists. describe() gives fixed labels for negative
 * codes. It routes nonnegative codes, by tests in is1, to appendSymbol, to one of the four
 * injected consonant callbacks, or to a place/manner branch that ends with "vowel". Wording comes
 * from the cc0 words object, and describeTone supplies one of appendSymbol's groups. Identity
 * rests on id alone: equals, hashCode and toString use nothing else.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public class IpaFormatter implements fk0 {

    public final String id;

    /**
     * Per-symbol overrides checked first by get(); a non-null entry replaces describe() entirely.
     */
    public final i74<String> special;

    public final cc0 words;

    /**
     * Called for consonant codes whose is1.e class is not 2048, 4096 or 6144, with a null String
     * and a flag that is false only for symbol 37.
     */
    public final Function4<StringBuilder, Integer, String, Boolean, StringBuilder> adjectivesForPulmonicConsonant;

    public final Function2<StringBuilder, Integer, StringBuilder> appendClick;

    public final Function2<StringBuilder, Integer, StringBuilder> appendImplosive;

    public final Function2<StringBuilder, Integer, StringBuilder> appendEjective;

    public IpaFormatter(String id, i74<String> special, cc0 words, Function4<? super StringBuilder, ? super Integer, ? super String, ? super Boolean, StringBuilder> adjectivesForPulmonicConsonant, Function2<? super StringBuilder, ? super Integer, StringBuilder> appendClick, Function2<? super StringBuilder, ? super Integer, StringBuilder> appendImplosive, Function2<? super StringBuilder, ? super Integer, StringBuilder> appendEjective) {
        nr1.g(id, "id");
        nr1.g(special, "special");
        nr1.g(words, "words");
        nr1.g(adjectivesForPulmonicConsonant, "adjectivesForPulmonicConsonant");
        nr1.g(appendClick, "appendClick");
        nr1.g(appendImplosive, "appendImplosive");
        nr1.g(appendEjective, "appendEjective");
        this.id = id;
        this.special = special;
        this.words = words;
        // The casts drop the "? super" wildcards so the fields can be invoked with StringBuilder
        // and Integer arguments. Generic casts are unchecked at runtime, so no check happens here.
        this.adjectivesForPulmonicConsonant = (Function4<StringBuilder, Integer, String, Boolean, StringBuilder>) adjectivesForPulmonicConsonant;
        this.appendClick = (Function2<StringBuilder, Integer, StringBuilder>) appendClick;
        this.appendImplosive = (Function2<StringBuilder, Integer, StringBuilder>) appendImplosive;
        this.appendEjective = (Function2<StringBuilder, Integer, StringBuilder>) appendEjective;
    }

    public i74<String> getSpecial() {
        return special;
    }

    public cc0 getWords() {
        return words;
    }

    public final String describe(int symbol) {
        StringBuilder sb = new StringBuilder();
        // Negative codes get a fixed label: -2 gives "Silence", -1 gives "Pause", and any other
        // negative code gives "/?/".
        if (symbol < 0) {
            String str;
            if (symbol == -2) {
                str = "Silence";
            } else {
                str = symbol == -1 ? "Pause" : "/?/";
            }
            gc4.b(sb, str);
        } else {
            // A nonnegative code with bit 524288 set appends nothing, so describe returns only
            // gc4.c of an empty string.
            if (((524288 & symbol) == 0)) {
                if (is1.o(symbol)) {
                    appendSymbol(sb, symbol);
                } else if (is1.n(symbol)) {
                    // Chooses the callback from the is1.e class: 2048 goes to appendImplosive,
                    // 4096 to appendClick, 6144 to appendEjective, and every other value to
                    // adjectivesForPulmonicConsonant.
                    switch (is1.e(symbol)) {
                        case 2048:
                            appendImplosive.invoke(sb, symbol);
                            break;
                        case 4096:
                            appendClick.invoke(sb, symbol);
                            break;
                        case 6144:
                            appendEjective.invoke(sb, symbol);
                            break;
                        default:
                            adjectivesForPulmonicConsonant.invoke(sb, symbol, null, symbol != 37);
                            break;
                    }

                    // hs1.d's flag is true when the text so far contains a superscript n (U+207F)
                    // or a combining tilde (U+0303). It must run after the callback has written
                    // its words.
                    hs1.d(sb, symbol, StringsKt.contains(sb, '\u207f', false) || StringsKt.contains(sb, '\u0303', false));
                } else {
                    int place = p85.a(symbol);
                    int manner = p85.b(symbol);
                    int b = is1.b(symbol);
                    // When is1.b gives 9437184, k13.B runs on the builder before any place or
                    // manner word is added.
                    if (b == 9437184) {
                        k13.B(sb);
                    }
                    gc4.b(sb, x13.d(getWords(), place));
                    // The manner word is overridden for four symbols: 128 and 130 use v0(), 136
                    // and 138 use P(), and all others use x13.e with the manner from p85.b.
                    gc4.b(sb, (symbol == 128 || symbol == 130) ? getWords().v0() : (symbol == 136 || symbol == 138) ? getWords().P() : x13.e(getWords(), manner));
                    hs1.e(sb, symbol, false, 2, null);
                    hs1.b(sb, b, true, false, 4, null);
                    boolean voiced = p85.c(symbol);
                    // Symbols 420 and 452 skip the voicing word; other codes get e0() when p85.c
                    // is true and V() otherwise.
                    if (!(symbol == 420 || symbol == 452)) {
                        gc4.b(sb, voiced ? getWords().e0() : getWords().V());
                    }
                    gc4.b(sb, "vowel");
                }
            }
        }
        // Trims the assembled text before passing it to gc4.c, so stray edge whitespace from the
        // gc4.b appends is dropped.
        String c = gc4.c(StringsKt.trim(sb.toString()).toString());
        return c;
    }

    /**
     * Appends at most one word, chosen by is1.g(symbol). Any group not listed returns sb
     * unchanged. The result of is1.f(symbol) is not used.
     */
    public final StringBuilder appendSymbol(StringBuilder sb, int symbol) {
        is1.f(symbol);
        String ep;
        switch (is1.g(symbol)) {
            case 10485760:
                ep = getWords().t0();
                break;
            case 11534336:
                ep = getWords().h0();
                break;
            case 12582912:
                ep = getWords().C0();
                break;
            case 13631488:
                ep = getWords().B0();
                break;
            case 16777216:
                // This group's word comes from describeTone, which picks by is1.h.
                ep = describeTone(symbol);
                break;
            case 150994944:
                ep = getWords().w();
                break;
            case 167772160:
                ep = getWords().B();
                break;
            case 184549376:
                ep = getWords().n0();
                break;
            case 201326592:
                ep = getWords().J0();
                break;
            case 218103808:
                ep = getWords().I();
                break;
            case 234881024:
                ep = getWords().q0();
                break;
            case 251658240:
                ep = getWords().Q();
                break;
            case 285212672:
                ep = getWords().F();
                break;
            case 301989888:
                ep = getWords().u();
                break;
            case 318767104:
                ep = getWords().n();
                break;
            case 520093696:
                // Inside group 520093696 the choice moves to is1.b. The codes 10485760 to 13631488
                // pick the same words here as at the outer level.
                switch (is1.b(symbol)) {
                    case 1048576:
                        ep = getWords().e();
                        break;
                    case 2097152:
                        ep = getWords().u0();
                        break;
                    case 3145728:
                        ep = getWords().d();
                        break;
                    case 4194304:
                        ep = getWords().S();
                        break;
                    case 5242880:
                        ep = getWords().L();
                        break;
                    case 6291456:
                        ep = getWords().q();
                        break;
                    case 7340032:
                        ep = getWords().T();
                        break;
                    case 8388608:
                        ep = getWords().i0();
                        break;
                    case 9437184:
                        ep = getWords().M();
                        break;
                    case 10485760:
                        ep = getWords().t0();
                        break;
                    case 11534336:
                        ep = getWords().h0();
                        break;
                    case 12582912:
                        ep = getWords().C0();
                        break;
                    case 13631488:
                        ep = getWords().B0();
                        break;
                    case 15728640:
                        ep = getWords().I0();
                        break;
                    default:
                        // When is1.b matches nothing, a positive is1.e class of 2048, 4096 or 6144
                        // picks A(), z0() or s0(). Any other class, or zero or a negative value,
                        // appends nothing.
                        int td = is1.e(symbol);
                        if (td > 0) {
                            switch (td) {
                                case 2048:
                                    ep = getWords().A();
                                    break;
                                case 4096:
                                    ep = getWords().z0();
                                    break;
                                case 6144:
                                    ep = getWords().s0();
                                    break;
                                default:
                                    return sb;
                            }
                        } else {
                            return sb;
                        }
                        break;
                }
                break;
            default:
                return sb;
        }
        sb.append(ep);
        return sb;
    }
    /**
     * Maps each is1.h value 4, 8, 16, 32, 64 and 128 to its own word. Any other value gives g0()
     * when is1.p(symbol) holds and c0() otherwise.
     */
    public final String describeTone(int symbol) {
        int h = is1.h(symbol);
        switch (h) {
            case 4:
                return getWords().a0();
            case 8:
                return getWords().r0();
            case 16:
                return getWords().R();
            case 32:
                return getWords().F0();
            case 64:
                return getWords().E();
            case 128:
                return getWords().w0();
            default:
                return is1.p(symbol) ? getWords().g0() : getWords().c0();
        }
    }

    @Override
    public boolean equals(Object other) {
        // Only id is compared, through nr1.c, so two formatters with the same id but different
        // words or callbacks count as equal.
        return other instanceof IpaFormatter && nr1.c(((IpaFormatter)other).id, this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String get(int symbol) {
        // For example, if special maps a code to a name, that name is returned as is; if it
        // returns null, the code's words are built by describe().
        String name = (String)this.getSpecial().get(symbol);
        return name != null ? name : this.describe(symbol);

    }

    @Override
    public String toString() {
        return this.id;
    }
}
