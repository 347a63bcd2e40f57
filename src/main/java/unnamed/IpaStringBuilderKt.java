/*
 * Turns a packed int of phoneme attributes into symbol chars appended to a StringBuilder.
 * appendPhoneme reads the category with Phonemes.getCategory and routes to a helper per category;
 * the helpers read place, co-articulation and voicing from the same int. A co-articulation of
 * 3145728 or 6291456 adds a two-char prefix, a base letter then (char) 865, before the main
 * symbol, and appendPlace maps a place code to one symbol for both the category 0 and manner-mark
 * paths. Categories or places outside the switches either throw IllegalStateException or return
 * Ipa.unsupported(ipaAttributes).
 */
package unnamed;

/**
 * Builds click symbols from packed ipaAttributes. Each method appends to and returns the given
 * builder. Unlisted places go to Ipa.unsupportedPhoneme.
 */
public final class IpaStringBuilderKt {



    /**
     * Only category 0 is accepted, and it goes to appendRaisedVowel rather than appendPhoneme's
     * category 0 path; any other category throws with the attributes in brackets.
     */
    public static final StringBuilder appendVowel(StringBuilder $this$appendVowel, int ipaAttributes) {
        nr1.g($this$appendVowel, "<this>");
        if (Phonemes.getCategory(ipaAttributes) == 0) {
            return appendRaisedVowel($this$appendVowel, ipaAttributes);
        }
        throw new IllegalStateException(("[" + ipaAttributes + "]").toString());
    }

    public static final StringBuilder appendPhoneme(StringBuilder $this$appendPhoneme, int ipaAttributes) {
        nr1.g($this$appendPhoneme, "<this>");
        int manner = Phonemes.getCategory(ipaAttributes);
        // Cases are whole category values as getCategory returns them; anything else throws,
        // printing the attributes and the category in base 2, so category 256 shows as 100000000.
        switch (manner) {
            case 0:
                // Category 0 writes the prefix first, then the place symbol, passing the real
                // co-articulation so place 20 picks its symbol from it.
                int place = Phonemes.getPlace(ipaAttributes);
                int coArticulation = Phonemes.getCoArticulation(ipaAttributes);
                boolean palatalFlipped = Phonemes.isVoiced(ipaAttributes);
                appendPalatalization($this$appendPhoneme, coArticulation, palatalFlipped);
                return appendPlace($this$appendPhoneme, place, ipaAttributes, coArticulation);
            case 128:
                // The $default form with mask 2 reads the place from the attributes themselves.
                return appendMannerMark$default($this$appendPhoneme, ipaAttributes, 0, 2, null);
            case 1664:
                return appendLoweredVowel($this$appendPhoneme, ipaAttributes);
            case 1792:
                return appendSecondaryArticulation($this$appendPhoneme, ipaAttributes);
            case 1920:
                // Places 28 and 32 get a fixed three-char sequence, a base letter then the pair
                // (char) 865, (char) 449; other places fall back to appendMannerMark with place
                // forced to 1792, which appendPlace writes as 'ǁ'.
                int place2 = Phonemes.getPlace(ipaAttributes);
                switch (place2) {
                    case 28:
                        $this$appendPhoneme.append((char) 331);
                        nr1.f($this$appendPhoneme, "append('\u014b')");
                        return Ipa.appendPair($this$appendPhoneme, (char) 865, (char) 449);
                    case 32:
                        $this$appendPhoneme.append((char) 628);
                        nr1.f($this$appendPhoneme, "append('\u0274')");
                        return Ipa.appendPair($this$appendPhoneme, (char) 865, (char) 449);
                    default:
                        return appendMannerMark($this$appendPhoneme, ipaAttributes, 1792);
                }
            default:
                String binaryString = Integer.toString(ipaAttributes, kotlin.text.CharsKt.checkRadix(2));
                nr1.f(binaryString, "toString(this, checkRadix(radix))");
                String binaryString2 = Integer.toString(manner, kotlin.text.CharsKt.checkRadix(2));
                nr1.f(binaryString2, "toString(this, checkRadix(radix))");
                String message = ("Unknown click " + binaryString + ", manner=" + binaryString2).toString();
                throw new IllegalStateException(message);
        }
    }

    public static final StringBuilder appendRaisedVowel(StringBuilder sb, int ipaAttributes) {
        nr1.g(sb, "<this>");
        // The place selects the base char handed to an Ipa helper; place 8 alone uses the pair
        // form followed by finishPair.
        int place = Phonemes.getPlace(ipaAttributes);
        switch (place) {
            case 0:
                return Ipa.appendImplosive(sb, ipaAttributes, (char) 595);
            case 8:
                return Ipa.finishPair(Ipa.appendImplosivePair(sb, ipaAttributes, (char) 599, (char) 429));
            case 12:
                return Ipa.appendImplosive(sb, ipaAttributes, (char) 599);
            case 20:
                return Ipa.appendImplosive(sb, ipaAttributes, (char) 7569);
            case 24:
                return Ipa.appendDorsalImplosive(sb, ipaAttributes, (char) 644);
            case 28:
                return Ipa.appendDorsalImplosive(sb, ipaAttributes, (char) 608);
            case 32:
                return Ipa.appendImplosive(sb, ipaAttributes, (char) 667);
            default:
                return Ipa.unsupported(ipaAttributes);
        }
    }

    public static final StringBuilder appendSecondaryArticulation(StringBuilder sb, int ipaAttributes) {
        int consonant;
        nr1.g(sb, "<this>");
        // Places 28 and 32 choose one of two base letters by voicing, then append (char) 865 and
        // (char) 449, the same tail as the category 1920 path; place 12 goes through
        // appendWithDiacritic with (char) 812.
        int place = Phonemes.getPlace(ipaAttributes);
        switch (place) {
            case 12:
                return Ipa.appendWithDiacritic(sb, ipaAttributes, (char) 449, (char) 812);
            case 28:
                if (Phonemes.isVoiced(ipaAttributes)) {
                    consonant = 609;
                } else {
                    consonant = 107;
                }
                sb.append((char) consonant);
                sb.append((char) 865);
                sb.append((char) 449);
                nr1.f(sb, "{\n            append(\n  \u2026\u0361').append('\u01c1')\n        }");
                return sb;
            case 32:
                if (Phonemes.isVoiced(ipaAttributes)) {
                    consonant = 610;
                } else {
                    consonant = 113;
                }
                sb.append((char) consonant);
                sb.append((char) 865);
                sb.append((char) 449);
                nr1.f(sb, "{\n            append(\n  \u2026\u0361').append('\u01c1')\n        }");
                return sb;
            default:
                return Ipa.unsupported(ipaAttributes);
        }
    }

    public static final StringBuilder appendLoweredVowel(StringBuilder $this$appendLoweredVowel, int ipaAttributes) {
        nr1.g($this$appendLoweredVowel, "<this>");
        int coArticulation = Phonemes.getCoArticulation(ipaAttributes);
        boolean palatalFlipped = Phonemes.isVoiced(ipaAttributes);
        // The prefix, when co-articulation calls for one, is written before any place symbol.
        appendPalatalization($this$appendLoweredVowel, coArticulation, palatalFlipped);
        int place = Phonemes.getPlace(ipaAttributes);
        switch (place) {
            case 0:
                $this$appendLoweredVowel = Ipa.appendWithDiacritic($this$appendLoweredVowel, ipaAttributes, (char) 664, (char) 812);
                return $this$appendLoweredVowel;
            case 8:
                $this$appendLoweredVowel = Ipa.appendWithDiacritic($this$appendLoweredVowel, ipaAttributes, (char) 448, (char) 812);
                return $this$appendLoweredVowel;
            case 12:
                $this$appendLoweredVowel = Ipa.appendWithDiacritic($this$appendLoweredVowel, ipaAttributes, (char) 451, (char) 812);
                return $this$appendLoweredVowel;
            case 20:
                // Any positive co-articulation gives '‼'; otherwise voicing picks the fixed
                // three-char string or the pair (char) 451, (char) 734.
                if (coArticulation > 0) {
                    $this$appendLoweredVowel.append('‼');
                } else if (palatalFlipped) {
                    $this$appendLoweredVowel.append("\u01c3\u032c\u02de");
                } else {
                    $this$appendLoweredVowel = Ipa.appendPair($this$appendLoweredVowel, (char) 451, (char) 734);
                }
                nr1.f($this$appendLoweredVowel, "when {\n            coArt\u2026pend2('\u01c3', '\u02de')\n        }");
                return $this$appendLoweredVowel;
            case 24:
                $this$appendLoweredVowel = Ipa.appendWithDiacritic($this$appendLoweredVowel, ipaAttributes, (char) 450, (char) 812);
                return $this$appendLoweredVowel;
            // Place 40 appends only 'ˀ', with no diacritic.
            case 40:
                $this$appendLoweredVowel.append('ˀ');
                nr1.f($this$appendLoweredVowel, "append('\u02c0')");
                return $this$appendLoweredVowel;
            default:
                return Ipa.unsupported(ipaAttributes);
        }
    }

    /**
     * Writes a prefix, the place symbol and a trailing (char) 771 mark; place may differ from the
     * place packed in ipaAttributes, as when the category 1920 path forces 1792.
     */
    public static final StringBuilder appendMannerMark(StringBuilder $this$appendMannerMark, int ipaAttributes, int place) {
        nr1.g($this$appendMannerMark, "<this>");
        int coArticulation = Phonemes.getCoArticulation(ipaAttributes);
        StringBuilder appendVelarization = appendVelarization($this$appendMannerMark, coArticulation, Phonemes.isVoiced(ipaAttributes));
        // At place 40 the mark goes before the symbol, and the switch below adds none after it.
        if (place == 40) {
            appendVelarization.append(((char) 771));
        }
        // The constant 7340032 is positive, so place 20 always gets '‼' here.
        appendPlace(appendVelarization, place, ipaAttributes, 7340032);
        // The trailing mark is added only when co-articulation is zero or negative. Place 12 with
        // co-articulation 0 yields 'ǃ' then (char) 771, and place 20 adds '˞' after the mark; with
        // co-articulation 3145728 the output is (char) 331, (char) 865 and the place symbol, with
        // no mark.
        if (coArticulation <= 0) {
            switch (place) {
                case 0:
                case 8:
                case 12:
                    appendVelarization.append(((char) 771));
                    break;
                case 20:
                    appendVelarization.append(((char) 771));
                    appendVelarization.append('˞');
                    break;
                case 24:
                case 1792:
                    appendVelarization.append(((char) 771));
                    break;
            }
            nr1.f(appendVelarization, "when (place) {\n        f\u2026       else -> this\n    }");
        }
        return appendVelarization;
    }

    /**
     * Kotlin default-argument bridge: bit 2 of mask means place was omitted and is read from the
     * attributes; marker is not read.
     */
    public static StringBuilder appendMannerMark$default(StringBuilder stringBuilder, int attributes, int place, int mask, Object marker) {
        if ((mask & 2) != 0) {
            place = Phonemes.getPlace(attributes);
        }
        return appendMannerMark(stringBuilder, attributes, place);
    }

    /**
     * Only the two co-articulation values produce output, (char) 331 or (char) 628, each followed
     * by (char) 865.
     */
    public static final StringBuilder appendVelarization(StringBuilder $this$appendVelarization, int coArticulation, boolean palatalFlipped) {
        int letter;
        if (coArticulation != 3145728) {
            if (coArticulation != 6291456) {
                return $this$appendVelarization;
            }
            letter = 628;
        } else {
            letter = 331;
        }
        $this$appendVelarization.append((char) letter);
        $this$appendVelarization.append((char) 865);
        return $this$appendVelarization;
    }

    /**
     * Same two co-articulation values as appendVelarization, but voicing picks the letter: 3145728
     * gives 609 or 107, 6291456 gives 610 or 113, each followed by (char) 865; other values append
     * nothing.
     */
    public static final StringBuilder appendPalatalization(StringBuilder $this$appendPalatalization, int coArticulation, boolean palatalFlipped) {
        int letter;
        if (coArticulation == 3145728) {
            StringBuilder stringBuilder = $this$appendPalatalization;
            if (palatalFlipped) {
                letter = 609;
            } else {
                letter = 107;
            }
            stringBuilder.append((char) letter);
            $this$appendPalatalization.append((char) 865);
        } else if (coArticulation == 6291456) {
            StringBuilder stringBuilder2 = $this$appendPalatalization;
            if (palatalFlipped) {
                letter = 610;
            } else {
                letter = 113;
            }
            stringBuilder2.append((char) letter);
            $this$appendPalatalization.append((char) 865);
        }
        return $this$appendPalatalization;
    }

    /**
     * Returns the builder for each listed place; for an unlisted place it returns whatever
     * Ipa.unsupported returns.
     */
    public static final StringBuilder appendPlace(StringBuilder $this$appendPlace, int place, int ipaAttributes, int coArticulation) {
        switch (place) {
            case 0:
                $this$appendPlace.append('ʘ');
                nr1.f($this$appendPlace, "append('\u0298')");
                break;
            case 8:
                $this$appendPlace.append('ǀ');
                nr1.f($this$appendPlace, "append('\u01c0')");
                break;
            case 12:
                $this$appendPlace.append('ǃ');
                nr1.f($this$appendPlace, "append('\u01c3')");
                break;
            case 20:
                if (coArticulation > 0) {
                    $this$appendPlace.append('‼');
                } else {
                    $this$appendPlace.append('ǃ');
                }
                nr1.f($this$appendPlace, "if(coArticulation > 0) {\u2026    append('\u01c3')\n        }");
                break;
            case 24:
                $this$appendPlace.append('ǂ');
                nr1.f($this$appendPlace, "append('\u01c2')");
                break;
            case 28:
                // The whole attribute int is compared, not just the place, so only the exact value
                // 4125 gets (char) 670.
                if (ipaAttributes == 4125) {
                    $this$appendPlace.append((char) 670);
                } else {
                    $this$appendPlace.append('ǁ');
                }
                nr1.f($this$appendPlace, "{\n            if (phonem\u2026k\n            }\n        }");
                break;
            case 40:
                $this$appendPlace.append('ˀ');
                nr1.f($this$appendPlace, "append('\u02c0')");
                break;
            case 1792:
                $this$appendPlace.append('ǁ');
                nr1.f($this$appendPlace, "append('\u01c1')");
                break;
            default:
                return Ipa.unsupported(ipaAttributes);
        }
        return $this$appendPlace;
    }
}
