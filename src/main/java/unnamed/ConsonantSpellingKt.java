/*
 * Turns an integer phoneme code into IPA text by appending characters to a StringBuilder that the
 * caller supplies. appendConsonant reads Phonemes.getCategory and hands the same builder and code
 * to one of thirteen category methods. Each of those switches on Phonemes.getPlace, picks a letter
 * (often one of a pair chosen by Phonemes.isVoiced) and may pass the builder through Ipa helpers
 * that add marks. Every method returns a StringBuilder so calls can chain, and a place with no
 * case goes to Ipa.unsupported, whose result is returned instead. Nothing is kept between calls;
 * the only shared state is the builder passed in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static methods. The builder is the only mutable state, and each method appends to it
 * in place before returning a StringBuilder.
 */
public final class ConsonantSpellingKt {
    /**
     * Appends one of two letters, chosen only by isVoiced. appendFricative calls this for places
     * 8, 12 and 64, so changing the letters here changes all three. Unlike the other methods, it
     * does no parameter null check first; a null builder fails at the append call instead.
     */
    public static final StringBuilder appendDentalFricative(StringBuilder builder, int phoneme) {
        if (Phonemes.isVoiced(phoneme)) {
            builder.append('\u00f0');
            // The Kotlin runtime check throws if the value is null. The string argument is only
            // the text of that error message and has no effect on the output.
            Intrinsics.checkNotNullExpressionValue(builder, "append('\u00f0')");
        } else {
            builder.append('\u03b8');
            Intrinsics.checkNotNullExpressionValue(builder, "append('\u03b8')");
        }
        return builder;
    }

    /**
     * One base letter per place. For most places a voiceless code keeps the same letter and routes
     * the builder through an Ipa helper. Places 40 and 44 handle voicing differently, and any
     * other place goes to Ipa.unsupported.
     */
    public static final StringBuilder appendApproximant(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        switch (Phonemes.getPlace(phoneme)) {
            case 4:
                builder.append('\u028b');
                // When isVoiced is true the builder is returned right after the letter. Otherwise
                // Ipa.addMark receives it, and addMark's return value becomes the result. Place 12
                // uses the same pattern.
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addMark(builder, false, 1, null);
            case 12:
                builder.append('\u0279');
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addMark(builder, false, 1, null);
            case 20:
                builder.append('\u027b');
                // Places 20, 24, 28 and 52 use Ipa.addDiacritic for the voiceless form, not the
                // addMark used by places 4 and 12. Keep each place paired with its own helper when
                // editing.
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addDiacritic(builder, false, 1, null);
            case 24:
                builder.append('j');
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addDiacritic(builder, false, 1, null);
            case 28:
                builder.append('\u0270');
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addDiacritic(builder, false, 1, null);
            case 40:
                // Appends two characters, a letter followed by U+031E. Voicing is not checked
                // here, so voiced and voiceless codes give the same text.
                builder.append('\u0294');
                builder.append('\u031e');
                Intrinsics.checkNotNullExpressionValue(builder, "{\n            // /\u0294\u031e/ fl\u2026\u0294').append('\u031e')\n        }");
                return builder;
            case 44:
                // For this place voicing selects a different base letter, w or U+028D, instead of
                // adding a mark. No Ipa helper is called.
                builder.append(Phonemes.isVoiced(phoneme) ? 'w' : '\u028d');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('w') else append('\u028d')");
                return builder;
            case 52:
                builder.append('\u0265');
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addDiacritic(builder, false, 1, null);
            default:
                // Any place not listed above falls here. Its result, not builder, is what the
                // caller gets back.
                return Ipa.unsupported(phoneme);
        }
    }

    /**
     * Most places append one letter chosen by isVoiced. Places 8, 12 and 64 delegate to
     * appendDentalFricative and differ only in the Ipa call wrapped around it. Places 16 and 20
     * chain several Ipa helpers on a fixed letter.
     */
    public static final StringBuilder appendFricative(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        switch (Phonemes.getPlace(phoneme)) {
            case 0:
                builder.append(Phonemes.isVoiced(phoneme) ? '\u03b2' : '\u0278');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u03b2') else append('\u0278')");
                return builder;
            case 4:
                builder.append(Phonemes.isVoiced(phoneme) ? 'v' : 'f');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('v') else append('f')");
                return builder;
            case 8:
                // Same output as place 12 but without the extra retract step.
                return appendDentalFricative(builder, phoneme);
            case 12:
                // appendDentalFricative runs first, so retract receives the builder after the
                // voiced or voiceless letter is already in it.
                return Ipa.retract(appendDentalFricative(builder, phoneme));
            case 16:
                // Voicing is read before anything is appended, because the letter itself (U+0279)
                // is the same for both forms. Only the helper chain differs between them.
                boolean voiced = Phonemes.isVoiced(phoneme);
                builder.append('\u0279');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u0279')");
                // Order matters: retract, then addDiacritic for voiceless codes only, then
                // centralize. A voiced code skips the middle step and goes straight from retract
                // to centralize.
                StringBuilder retracted = Ipa.retract(builder);
                if (voiced) {
                    return Ipa.centralize(retracted);
                }
                return Ipa.centralize(Ipa.addDiacritic(retracted, false, 1, null));
            case 20:
                // Voicing is not checked for this place. Both forms append U+027B and pass through
                // centralize.
                builder.append('\u027b');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u027b')");
                return Ipa.centralize(builder);
            case 24:
                builder.append(Phonemes.isVoiced(phoneme) ? '\u029d' : '\u00e7');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u029d') else append('\u00e7')");
                return builder;
            case 28:
                builder.append(Phonemes.isVoiced(phoneme) ? '\u0263' : 'x');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u0263') else append('x')");
                return builder;
            case 32:
                builder.append(Phonemes.isVoiced(phoneme) ? '\u0281' : '\u03c7');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u0281') else append('\u03c7')");
                return builder;
            case 36:
                builder.append(Phonemes.isVoiced(phoneme) ? '\u0295' : '\u0127');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u0295') else append('\u0127')");
                return builder;
            case 40:
                builder.append(Phonemes.isVoiced(phoneme) ? '\u0266' : 'h');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u0266') else append('h')");
                return builder;
            case 56:
                // Appends a single letter whether voiced or not.
                builder.append('\u0267');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u0267')");
                return builder;
            case 64:
                // Same as place 8 with syllabify applied after the dental letter is appended.
                return Ipa.syllabify(appendDentalFricative(builder, phoneme));
            default:
                return Ipa.unsupported(phoneme);
        }
    }

    /**
     * Covers four places and builds two-letter sequences with Ipa.appendPair or direct appends.
     * Voiceless forms add a diacritic, and the step where it is added differs by place.
     */
    public static final StringBuilder appendRetroflexStop(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        switch (Phonemes.getPlace(phoneme)) {
            case 12:
                if (Phonemes.isVoiced(phoneme)) {
                    // Passes both letters to appendPair and returns whatever it returns. Place 12
                    // does not call velarize, unlike places 24 and 28.
                    return Ipa.appendPair(builder, 'd', '\u026e');
                }
                return Ipa.appendPair(builder, 't', '\u026c');
            case 20:
                boolean voiced = Phonemes.isVoiced(phoneme);
                // Appends two characters, a stop letter chosen by voicing and then U+026D.
                // addDiacriticIf gets true only for voiceless codes, and centralize is applied
                // last in both cases.
                builder.append(voiced ? '\u0256' : '\u0288');
                builder.append('\u026d');
                Intrinsics.checkNotNullExpressionValue(builder, "if (voiced) {\n          \u2026             .append('\u026d')");
                return Ipa.centralize(Ipa.addDiacriticIf(builder, !voiced));
            case 24:
                if (Phonemes.isVoiced(phoneme)) {
                    // Voiced: appendPair, then velarize. Voiceless below uses the same chain with
                    // a different first letter and adds addDiacritic after velarize. Place 28
                    // follows the same shape.
                    return Ipa.velarize(Ipa.appendPair(builder, '\u025f', '\u028e'));
                }
                return Ipa.addDiacritic(Ipa.velarize(Ipa.appendPair(builder, 'c', '\u028e')), false, 1, null);
            case 28:
                if (Phonemes.isVoiced(phoneme)) {
                    return Ipa.velarize(Ipa.appendPair(builder, '\u0261', '\u029f'));
                }
                return Ipa.addDiacritic(Ipa.velarize(Ipa.appendPair(builder, 'k', '\u029f')), false, 1, null);
            default:
                return Ipa.unsupported(phoneme);
        }
    }

    /**
     * Several places pass the phoneme on to Ipa.appendAt or Ipa.appendFor instead of testing
     * voicing here, so any voicing or length handling for those places happens inside those
     * helpers.
     */
    public static final StringBuilder appendLateral(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        switch (Phonemes.getPlace(phoneme)) {
            case 12:
                return Ipa.appendAt(builder, phoneme, 'l');
            case 20:
                // Place 20 uses appendFor while places 12, 24 and 28 use appendAt. The helpers
                // differ, so they are not interchangeable.
                return Ipa.appendFor(builder, phoneme, '\u026d');
            case 24:
                return Ipa.appendAt(builder, phoneme, '\u028e');
            case 28:
                return Ipa.appendAt(builder, phoneme, '\u029f');
            case 32:
                // Place 32 appends the same letter as place 28 but calls retract instead of
                // appendAt, and it does not look at voicing.
                builder.append('\u029f');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u029f')");
                return Ipa.retract(builder);
            case 72:
                // Appends a single letter with no voicing check and no helper.
                builder.append('\u026b');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u026b')");
                return builder;
            default:
                return Ipa.unsupported(phoneme);
        }
    }

    /**
     * Places 20, 24 and 28 break out of the switch to reach the nasalize call at the end. Place 12
     * returns early, and unknown places go to unsupported; neither of those is nasalized.
     */
    public static final StringBuilder appendLateralApproximant(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        switch (Phonemes.getPlace(phoneme)) {
            case 12:
                builder.append('\u027a');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u027a')");
                // Returns lengthen's result directly, so place 12 is lengthened but never reaches
                // nasalize.
                return Ipa.lengthen(builder, Phonemes.isLong(phoneme));
            case 20:
                builder.append('\u026d');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u026d')");
                // builder is reassigned so that the final nasalize receives lengthen's return
                // value, not the reference from before lengthen. Place 20 is the only place that
                // is both lengthened and nasalized.
                builder = Ipa.lengthen(builder, Phonemes.isLong(phoneme));
                break;
            case 24:
                // Places 24 and 28 are not lengthened; they append their letter and go straight to
                // nasalize.
                builder.append('\u028e');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u028e')");
                break;
            case 28:
                builder.append('\u029f');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u029f')");
                break;
            default:
                return Ipa.unsupported(phoneme);
        }
        // Reached only through a break, which means only for places 20, 24 and 28.
        return Ipa.nasalize(builder);
    }

    /**
     * Place 12 picks between two letters. The other places use one letter and express
     * voicelessness through an Ipa helper.
     */
    public static final StringBuilder appendLateralFricative(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        switch (Phonemes.getPlace(phoneme)) {
            case 12:
                builder.append(Phonemes.isVoiced(phoneme) ? '\u026e' : '\u026c');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u026e') else append('\u026c')");
                return builder;
            case 20:
                builder.append('\u026d');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u026d')");
                // addDiacriticIf gets true only for voiceless codes, and centralize is applied in
                // both cases. This matches the helper chain for place 20 in appendRetroflexStop.
                return Ipa.centralize(Ipa.addDiacriticIf(builder, !Phonemes.isVoiced(phoneme)));
            case 24:
                builder.append('\u028e');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u028e')");
                // velarize's return value is not kept. The voicing check and addDiacritic after it
                // work on builder itself. Place 28 does the same.
                Ipa.velarize(builder);
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addDiacritic(builder, false, 1, null);
            case 28:
                builder.append('\u029f');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u029f')");
                Ipa.velarize(builder);
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addDiacritic(builder, false, 1, null);
            default:
                return Ipa.unsupported(phoneme);
        }
    }

    /**
     * Places 0, 12, 20, 24 and 28 keep one letter and route voiceless codes through addMark or
     * addDiacritic. The remaining places ignore voicing.
     */
    public static final StringBuilder appendNasal(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        switch (Phonemes.getPlace(phoneme)) {
            case 0:
                builder.append('m');
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addMark(builder, false, 1, null);
            case 4:
                // Appends the same letter whether or not the code is voiced.
                builder.append('\u0271');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u0271')");
                return builder;
            case 12:
                builder.append('n');
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addMark(builder, false, 1, null);
            case 20:
                builder.append('\u0273');
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addDiacritic(builder, false, 1, null);
            case 24:
                builder.append('\u0272');
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addDiacritic(builder, false, 1, null);
            case 28:
                builder.append('\u014b');
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addDiacritic(builder, false, 1, null);
            case 32:
                builder.append('\u0274');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u0274')");
                return builder;
            case 44:
                // Appends three characters: two letters joined by U+0361. Voicing is ignored;
                // place 60 has the same shape with a different first letter.
                builder.append('\u014b').append('\u0361').append('m');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u014b').append('\u0361').append('m')");
                return builder;
            case 60:
                builder.append('n').append('\u0361').append('m');
                Intrinsics.checkNotNullExpressionValue(builder, "append('n').append('\u0361').append('m')");
                return builder;
            case 64:
                builder.append('n');
                Intrinsics.checkNotNullExpressionValue(builder, "append('n')");
                // Same letter as place 12, passed through syllabify. Voicing is not checked, so
                // voiceless codes get no mark here.
                return Ipa.syllabify(builder);
            default:
                return Ipa.unsupported(phoneme);
        }
    }

    /**
     * Many places hand a stop letter and a fricative letter to Ipa.appendChoice. Places 4, 8 and
     * 16 instead build the sequence with direct appends between Ipa calls, so the order of appends
     * and helper calls decides where each mark lands.
     */
    public static final StringBuilder appendObstruent(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        StringBuilder result;
        switch (Phonemes.getPlace(phoneme)) {
            case 0:
                if (Phonemes.isVoiced(phoneme)) {
                    // The voiced pair is b and U+03B2; the voiceless pair below is p and U+0278.
                    // Whatever appendChoice returns is the result.
                    return Ipa.appendChoice(builder, 'b', '\u03b2');
                }
                return Ipa.appendChoice(builder, 'p', '\u0278');
            case 4:
                if (Phonemes.isVoiced(phoneme)) {
                    builder.append('b');
                    Intrinsics.checkNotNullExpressionValue(builder, "append('b')");
                    // dentalize runs between the two appends, while the stop letter is still the
                    // last character. The fricative is appended to whatever dentalize returns.
                    result = Ipa.dentalize(builder);
                    // The second letter goes onto result, the builder dentalize returned, not onto
                    // the original reference.
                    result.append('v');
                } else {
                    builder.append('p');
                    Intrinsics.checkNotNullExpressionValue(builder, "append('p')");
                    result = Ipa.dentalize(builder);
                    result.append('f');
                }
                // The check is on result, since that is what the method returns in both branches.
                Intrinsics.checkNotNullExpressionValue(result, "if (isVoiced(phoneme)) a\u2026ntal(/*p\u032af*/).append('f')");
                return result;
            case 8:
                if (Phonemes.isVoiced(phoneme)) {
                    builder.append('d');
                    Intrinsics.checkNotNullExpressionValue(builder, "append('d')");
                    // This keeps the same order as place 4, with appendTieBar applied to the
                    // dentalize result before the fricative letter is added.
                    result = Ipa.appendTieBar(Ipa.dentalize(builder));
                    result.append('\u00f0');
                } else {
                    builder.append('t');
                    Intrinsics.checkNotNullExpressionValue(builder, "append('t')");
                    // Voiceless form: t, then dentalize, then appendTieBar, then U+03B8, in the
                    // same order as the voiced branch.
                    result = Ipa.appendTieBar(Ipa.dentalize(builder));
                    result.append('\u03b8');
                }
                Intrinsics.checkNotNullExpressionValue(result, "if (isVoiced(phoneme)) {\u2026r().append('\u03b8')\n        }");
                return result;
            case 12:
                if (Phonemes.isVoiced(phoneme)) {
                    return Ipa.velarize(Ipa.appendPair(builder, 'd', '\u0279'));
                }
                // Voiceless order is appendPair, then velarize, then addDiacritic. Swapping the
                // last two would put the helpers' effects in a different order.
                return Ipa.addDiacritic(Ipa.velarize(Ipa.appendPair(builder, 't', '\u0279')), false, 1, null);
            case 16:
                // retract runs twice: once right after the stop letter and once after U+0279. For
                // voiceless codes addDiacritic follows the second retract. Both branches then meet
                // at centralize.
                StringBuilder retracted;
                if (Phonemes.isVoiced(phoneme)) {
                    builder.append('d');
                    Intrinsics.checkNotNullExpressionValue(builder, "append('d')");
                    retracted = Ipa.retract(builder);
                    retracted.append('\u0279');
                    Intrinsics.checkNotNullExpressionValue(retracted, "append('d').ipaRetracted(/*d\u0320\u0279*/).append('\u0279')");
                    result = Ipa.retract(retracted);
                } else {
                    builder.append('t');
                    Intrinsics.checkNotNullExpressionValue(builder, "append('t')");
                    retracted = Ipa.retract(builder);
                    retracted.append('\u0279');
                    Intrinsics.checkNotNullExpressionValue(retracted, "append('t').ipaRetracted(/*t\u0320\u0279*/).append('\u0279')");
                    result = Ipa.addDiacritic(Ipa.retract(retracted), false, 1, null);
                }
                return Ipa.centralize(result);
            case 24:
                if (Phonemes.isVoiced(phoneme)) {
                    return Ipa.appendChoice(builder, '\u025f', '\u029d');
                }
                return Ipa.appendChoice(builder, 'c', '\u00e7');
            case 28:
                if (Phonemes.isVoiced(phoneme)) {
                    return Ipa.appendChoice(builder, '\u0261', '\u0263');
                }
                return Ipa.appendChoice(builder, 'k', 'x');
            case 32:
                if (Phonemes.isVoiced(phoneme)) {
                    return Ipa.appendChoice(builder, '\u0262', '\u0281');
                }
                return Ipa.appendChoice(builder, 'q', '\u03c7');
            case 36:
                // Voicing is not checked for this place, so both forms produce the same pair of
                // letters.
                return Ipa.appendPair(builder, '\u02a1', '\u02a2');
            case 40:
                // Place 40 also ignores voicing and always offers the same two letters to
                // appendChoice.
                return Ipa.appendChoice(builder, '\u0294', 'h');
            default:
                return Ipa.unsupported(phoneme);
        }
    }

    /**
     * Entry point for a whole consonant. It chooses the category method from getCategory; that
     * method then chooses by getPlace.
     */
    public static final StringBuilder appendConsonant(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        // The category values handled are multiples of 128 from 0 to 1536, thirteen in all, and
        // each maps to exactly one method.
        switch (Phonemes.getCategory(phoneme)) {
            case 0:
                return appendStop(builder, phoneme);
            case 128:
                return appendNasal(builder, phoneme);
            case 256:
                return appendTrill(builder, phoneme);
            case 384:
                return appendTap(builder, phoneme);
            case 512:
                return appendFricative(builder, phoneme);
            case 640:
                return appendLateralFricative(builder, phoneme);
            case 768:
                return appendApproximant(builder, phoneme);
            case 896:
                return appendLateral(builder, phoneme);
            case 1024:
                return appendObstruent(builder, phoneme);
            case 1152:
                return appendRetroflexStop(builder, phoneme);
            case 1280:
                return appendSibilant(builder, phoneme);
            case 1408:
                return appendLateralApproximant(builder, phoneme);
            case 1536:
                return appendAffricate(builder, phoneme);
            default:
                // An unknown category throws instead of calling Ipa.unsupported as the place
                // switches do. The message is the whole phoneme code in brackets: for a code of
                // 2000 it reads "[2000]".
                throw new IllegalStateException(("[" + phoneme + ']').toString());
        }
    }

    /**
     * Each of the four places appends exactly one letter chosen by isVoiced, with no Ipa helper.
     * Any other place goes to unsupported.
     */
    public static final StringBuilder appendSibilant(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        switch (Phonemes.getPlace(phoneme)) {
            case 12:
                builder.append(Phonemes.isVoiced(phoneme) ? 'z' : 's');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('z') else append('s')");
                return builder;
            case 16:
                builder.append(Phonemes.isVoiced(phoneme) ? '\u0292' : '\u0283');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u0292') else append('\u0283')");
                return builder;
            case 20:
                builder.append(Phonemes.isVoiced(phoneme) ? '\u0290' : '\u0282');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u0290') else append('\u0282')");
                return builder;
            case 80:
                builder.append(Phonemes.isVoiced(phoneme) ? '\u0291' : '\u0255');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u0291') else append('\u0255')");
                return builder;
            default:
                return Ipa.unsupported(phoneme);
        }
    }

    /**
     * Places 12, 16 and 80 append one character chosen by voicing. Place 20 instead gives
     * appendChoice a stop letter and a sibilant letter.
     */
    public static final StringBuilder appendAffricate(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        switch (Phonemes.getPlace(phoneme)) {
            case 12:
                builder.append(Phonemes.isVoiced(phoneme) ? '\u02a3' : '\u02a6');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u02a3') else append('\u02a6')");
                return builder;
            case 16:
                builder.append(Phonemes.isVoiced(phoneme) ? '\u02a4' : '\u02a7');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u02a4') else append('\u02a7')");
                return builder;
            case 20:
                if (Phonemes.isVoiced(phoneme)) {
                    return Ipa.appendChoice(builder, '\u0256', '\u0290');
                }
                // The voiceless pair is U+0288 and U+0282. It mirrors the voiced pair above and
                // returns appendChoice's result.
                return Ipa.appendChoice(builder, '\u0288', '\u0282');
            case 80:
                builder.append(Phonemes.isVoiced(phoneme) ? '\u02a5' : '\u02a8');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u02a5') else append('\u02a8')");
                return builder;
            default:
                return Ipa.unsupported(phoneme);
        }
    }

    /**
     * Most places append one letter chosen by voicing. Places 4 and 64 add an Ipa helper after the
     * letter, and places 44, 60 and 68 append two letters joined by U+0361.
     */
    public static final StringBuilder appendStop(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        switch (Phonemes.getPlace(phoneme)) {
            case 0:
                // StringBuilder.append returns the same builder, so the conditional yields builder
                // itself. The check only confirms that it is non-null.
                Intrinsics.checkNotNullExpressionValue(Phonemes.isVoiced(phoneme) ? builder.append('b') : builder.append('p'), "if (isVoiced(phoneme)) a\u2026end('b') else append('p')");
                return builder;
            // This uses the same letters as place 0; the only difference is the dentalize call on
            // the result.
            case 4:
                Intrinsics.checkNotNullExpressionValue(Phonemes.isVoiced(phoneme) ? builder.append('b') : builder.append('p'), "if (isVoiced(phoneme)) a\u2026end('b') else append('p')");
                return Ipa.dentalize(builder);
            case 12:
                Intrinsics.checkNotNullExpressionValue(Phonemes.isVoiced(phoneme) ? builder.append('d') : builder.append('t'), "if (isVoiced(phoneme)) a\u2026end('d') else append('t')");
                return builder;
            case 16:
                // Appends three characters with no voicing check: a letter followed by two marks.
                builder.append('\u0279').append('\u0320').append('\u02d4');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u0279').append('\u0320').append('\u02d4')");
                return builder;
            case 20:
                Intrinsics.checkNotNullExpressionValue(Phonemes.isVoiced(phoneme) ? builder.append('\u0256') : builder.append('\u0288'), "if (isVoiced(phoneme)) a\u2026end('\u0256') else append('\u0288')");
                return builder;
            case 24:
                Intrinsics.checkNotNullExpressionValue(Phonemes.isVoiced(phoneme) ? builder.append('\u025f') : builder.append('c'), "if (isVoiced(phoneme)) a\u2026end('\u025f') else append('c')");
                return builder;
            case 28:
                Intrinsics.checkNotNullExpressionValue(Phonemes.isVoiced(phoneme) ? builder.append('\u0261') : builder.append('k'), "if (isVoiced(phoneme)) a\u2026end('\u0261') else append('k')");
                return builder;
            case 32:
                Intrinsics.checkNotNullExpressionValue(Phonemes.isVoiced(phoneme) ? builder.append('\u0262') : builder.append('q'), "if (isVoiced(phoneme)) a\u2026end('\u0262') else append('q')");
                return builder;
            case 36:
                builder.append('\u02a1');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u02a1')");
                return builder;
            case 40:
                builder.append('\u0294');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u0294')");
                return builder;
            case 44:
                // Voicing picks both letters of the tied pair, so the voiced and voiceless
                // sequences share only the U+0361 in the middle.
                if (Phonemes.isVoiced(phoneme)) {
                    builder.append('\u0261').append('\u0361').append('b');
                } else {
                    builder.append('k').append('\u0361').append('p');
                }
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) {\u2026\u0361').append('p')\n        }");
                return builder;
            case 60:
                if (Phonemes.isVoiced(phoneme)) {
                    builder.append('d').append('\u0361').append('b');
                } else {
                    builder.append('t').append('\u0361').append('p');
                }
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026\n            .append('p')");
                return builder;
            case 64:
                // Same letters as place 12, with syllabify applied after them.
                Intrinsics.checkNotNullExpressionValue(Phonemes.isVoiced(phoneme) ? builder.append('d') : builder.append('t'), "if (isVoiced(phoneme)) a\u2026end('d') else append('t')");
                return Ipa.syllabify(builder);
            case 68:
                // Fixed three-character sequence with no voicing check.
                builder.append('q').append('\u0361').append('\u02a1');
                Intrinsics.checkNotNullExpressionValue(builder, "append('q').append('\u0361').append('\u02a1')");
                return builder;
            default:
                return Ipa.unsupported(phoneme);
        }
    }

    /**
     * Places 0 and 4 append the same letter; only place 0 adds unreleased. Places 12 and 20 mark
     * voiceless codes, and places 32 and 36 nasalize without checking voicing.
     */
    public static final StringBuilder appendTap(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        switch (Phonemes.getPlace(phoneme)) {
            case 0:
                builder.append('\u2c71');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u2c71')");
                return Ipa.unreleased(builder);
            case 4:
                builder.append('\u2c71');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u2c71')");
                return builder;
            case 12:
                builder.append('\u027e');
                // Voiceless codes go through addMark; place 20 below uses addDiacritic instead.
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addMark(builder, false, 1, null);
            case 20:
                builder.append('\u027d');
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addDiacritic(builder, false, 1, null);
            case 32:
                builder.append('\u0262');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u0262')");
                // The letter is nasalized whether or not the code is voiced; place 36 does the
                // same with its own letter.
                return Ipa.nasalize(builder);
            case 36:
                builder.append('\u02a1');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u02a1')");
                return Ipa.nasalize(builder);
            case 64:
                builder.append('\u027e');
                Intrinsics.checkNotNullExpressionValue(builder, "append('\u027e')");
                // Same letter as place 12, passed through syllabify with no voicing check.
                return Ipa.syllabify(builder);
            default:
                return Ipa.unsupported(phoneme);
        }
    }

    /**
     * Place 0 hands the phoneme to appendAt. Places 12 and 32 mark voiceless codes with addMark.
     * Place 20 builds a marked copy for voiceless codes, and place 36 picks between two letters.
     */
    public static final StringBuilder appendTrill(StringBuilder builder, int phoneme) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        switch (Phonemes.getPlace(phoneme)) {
            case 0:
                return Ipa.appendAt(builder, phoneme, '\u0299');
            case 12:
                builder.append('r');
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addMark(builder, false, 1, null);
            case 20:
                if (Phonemes.isVoiced(phoneme)) {
                    Ipa.appendChoice(builder, '\u027d', 'r');
                } else {
                    // A fresh builder captures only appendChoice's output. The loop below can then
                    // mark those characters without touching text already in builder.
                    StringBuilder tied = new StringBuilder();
                    Ipa.appendChoice(tied, '\u027d', 'r');
                    CharSequence sequence = tied.toString();
                    Intrinsics.checkNotNullExpressionValue(sequence, "StringBuilder().apply(builderAction).toString()");
                    // Put a ring above every letter, skipping the tie bar
                    for (int index = 0; index < sequence.length(); index++) {
                        char letter = sequence.charAt(index);
                        builder.append(letter);
                        // U+0361 is copied unmarked. For example, if the copy holds X, U+0361, Y,
                        // builder gains X, U+030A, U+0361, Y, U+030A, which is five characters.
                        if (letter != '\u0361') {
                            builder.append('\u030a');
                        }
                    }
                }
                return builder;
            case 32:
                builder.append('\u0280');
                return Phonemes.isVoiced(phoneme) ? builder : Ipa.addMark(builder, false, 1, null);
            case 36:
                // Voicing picks between two different letters here, with no extra mark.
                builder.append(Phonemes.isVoiced(phoneme) ? '\u02a2' : '\u029c');
                Intrinsics.checkNotNullExpressionValue(builder, "if (isVoiced(phoneme)) a\u2026end('\u02a2') else append('\u029c')");
                return builder;
            default:
                return Ipa.unsupported(phoneme);
        }
    }
}
