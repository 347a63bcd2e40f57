/*
 * Builds the rule tables that pair a character pattern and its left and right character context
 * with the phonemes or phoneme groups to emit for it. Each table method returns a fresh
 * PhonemeRule array of createRule entries, closed by a RuleParts rule and the shared silentRule.
 * The static block gathers these tables into two 27-slot arrays, allRules and alternateRules,
 * which both hold basicRules at slot 0 and differ only in slots filled by variant methods. The
 * static block must assign silentRule before any table method runs, since every table ends with
 * it. The CharTransform method passes characters to PhonemeConverter.
 */
package unnamed;

public final class PhonemeRules implements CharTransform {
    /**
     * Static fields initialize in textual order, so this instance is created before any of the
     * char arrays below are assigned. The class has no constructor code, so nothing reads those
     * arrays too early; a constructor added later that read emptyChars or spaceChars would see
     * null. The static block calls every table method through this instance. Those methods touch
     * only static fields, and the class has no instance fields, so the instance carries no state
     * of its own.
     */
    public static final PhonemeRules INSTANCE = new PhonemeRules();
    /**
     * prefixCI and prefixEN are used only in letterCRules. prefixCI is the middle pattern of four
     * entries, and one of them has prefixEN as its right context. All four emit a sibilant first:
     * s after cSLeft, sh otherwise.
     */
    public static final char[] prefixCI = {'C', 'I'};
    public static final char[] prefixEN = {'E', 'N'};
    /**
     * prefixSH has two roles. It is the middle pattern of the first entry of both tables closed by
     * sLastRule, where it emits sh. It is also the last of the eleven shared left contexts in the
     * u and e tables, where it comes before uAsUhR, uAsShort or eAsOo.
     */
    public static final char[] prefixSH = {'S', 'H'};
    /**
     * Holds D followed by a space and appears only as a right context. It is used in one silent
     * entry of each table closed by eLastRule, after a hashColon left context and the eAsSilent
     * pattern.
     */
    public static final char[] prefixD = {'D', ' '};
    /**
     * A zero-length array passed wherever an entry gives no left or right context text, and on
     * both sides of silentRule. One shared instance serves every such rule.
     */
    public static final char[] emptyChars = new char[0];
    /**
     * Holds a single space and serves as a left context, a right context or both across the
     * tables. For example, stopRules gives it to pAsPUhT as a right context, and nasalFinalRules
     * puts it on both sides of zAsZEhD.
     */
    public static final char[] spaceChars = {' '};
    /**
     * spaceS holds S then a space, and spaceST holds S, T and a space. Both are used only as right
     * contexts: spaceS after a silent eAsSilent entry in each e table, and spaceST after oAsOhBase
     * in each o table, where it yields o.
     */
    public static final char[] spaceS = {'S', ' '};
    public static final char[] spaceST = {'S', 'T', ' '};
    /**
     * A left context in the tables closed by aLastRule, dLastRule, eLastRule, oLastRule,
     * oAltLastRule and tLastRule. In the e tables it comes before four of the five entries that
     * emit silent for eAsSilent.
     */
    public static final char[] hashColon = {'#', ':'};
    /**
     * Appears only in basicRules, as the left context of the second of its three voicedMarkText
     * entries, which all emit z.
     */
    public static final char[] hashColonDotE = {'#', ':', '.', 'E'};
    /**
     * A left context in the tables closed by yLastRule, iLastRule, lLastRule, oLastRule and
     * oAltLastRule. In both y tables it comes before two yAsY entries that emit i, one followed by
     * a space and one followed by iAsDiphthong.
     */
    public static final char[] hashColonCaret = {'#', ':', '^'};
    /**
     * Appears only in the two tables closed by dLastRule, as the left context of a dAsD entry that
     * has a space on its right and emits dSound.
     */
    public static final char[] dotE = {'.', 'E'};

    // Rule without pattern text; closes every rule table.
    public static final PhonemeRule silentRule;

    /**
     * The same basicRules object is stored at slot 0 of both outer arrays, so a write into it
     * shows in allRules and alternateRules alike. Every other slot gets a separate array in each
     * outer array, because each table method builds a new one on every call. Unlike the letter
     * tables, basicRules has no RuleParts closing rule and ends directly with silentRule.
     */
    public static final PhonemeRule[] basicRules;

    // One rule table per character group; index 0 holds the basic rules.
    public static final PhonemeRule[][] allRules;
    /**
     * Runs parallel to allRules slot by slot. Fourteen slots (2, 3, 6, 7, 10 to 14, 16, 17, 18, 22
     * and 24) call the same table method as allRules, and slot 0 holds the very same basicRules
     * object. The other twelve slots (1, 4, 5, 8, 9, 15, 19, 20, 21, 23, 25 and 26) call variant
     * methods whose lists swap some outputs, add entries or reorder them.
     */
    public static final PhonemeRule[][] alternateRules;

    static {
        // Must be the first assignment in this block. Every table method, and basicRules on the
        // next statement, puts silentRule last, so a table built before this line would end with
        // null instead. This is the only createRule call in the class that passes a null literal
        // as the middle pattern; it emits Phoneme.silent.
        silentRule = INSTANCE.createRule(emptyChars, null, emptyChars, Phoneme.silent);
        // Built right after silentRule so it can end with it. Its three z entries share
        // voicedMarkText and differ only in left context: voicedMarkLeft, hashColonDotE and
        // commonContext. pauseText maps to Phoneme.pause and silentMarkText to Phoneme.silent,
        // each with empty contexts on both sides.
        basicRules = INSTANCE.toRuleArray(
                INSTANCE.createRule(emptyChars, RuleParts.pauseText(), emptyChars, Phoneme.pause),
                INSTANCE.createRule(RuleParts.voicedMarkLeft(), RuleParts.voicedMarkText(), emptyChars,
                        Phoneme.z_Voiced_alveolar_sibilant),
                INSTANCE.createRule(hashColonDotE, RuleParts.voicedMarkText(), emptyChars,
                        Phoneme.z_Voiced_alveolar_sibilant),
                INSTANCE.createRule(RuleParts.commonContext(), RuleParts.voicedMarkText(), emptyChars,
                        Phoneme.z_Voiced_alveolar_sibilant),
                INSTANCE.createRule(emptyChars, RuleParts.silentMarkText(), emptyChars, Phoneme.silent),
                silentRule);
        // For n from 1 to 26, slot n holds the table whose closing RuleParts rule is named for the
        // nth letter: letterARules (aLastRule) at 1, vowelRulesB (dLastRule) at 4, consonantRules
        // (eLastRule) at 5, ofRules (oLastRule) at 15, frontVowelRules (tLastRule) at 20 and
        // pauseRules2 (zLastRule) at 26. The method names do not follow the letters, so check the
        // closing rule rather than the name before moving a call. Inserting or dropping one call
        // shifts every later slot.
        allRules = new PhonemeRule[][]{basicRules, INSTANCE.letterARules(), INSTANCE.letterBRules(),
                INSTANCE.letterCRules(), INSTANCE.vowelRulesB(), INSTANCE.consonantRules(), INSTANCE.shortRules(),
                INSTANCE.vowelRulesC(), INSTANCE.glottalRules(), INSTANCE.vowelRulesE(), INSTANCE.endRules(),
                INSTANCE.silentRules(), INSTANCE.lateralRulesB(), INSTANCE.nasalRulesD(), INSTANCE.ngRules(),
                INSTANCE.ofRules(), INSTANCE.stopRules(), INSTANCE.approximantRules(), INSTANCE.lateralRules(),
                INSTANCE.sibilantRules(), INSTANCE.frontVowelRules(), INSTANCE.diphthongRules(),
                INSTANCE.schwaRules(), INSTANCE.glideRules(), INSTANCE.pauseRules(), INSTANCE.nasalRules(),
                INSTANCE.pauseRules2()};
        // Variants sit at slot 1 (letterAAltRules), 4 (vowelRulesA), 5 (consonantAltRules), 8
        // (glottalRulesAlt), 9 (nasalRulesC), 15 (letterOAltRules), 19 (sibilantWordRules), 20
        // (backVowelRules), 21 (diphthongAltRules), 23 (glideAltRules), 25 (nasalAltRules) and 26
        // (nasalFinalRules). Each variant ends with the same RuleParts closing rule as its
        // allRules counterpart, except slot 15, which uses oAltLastRule instead of oLastRule.
        alternateRules = new PhonemeRule[][]{basicRules, INSTANCE.letterAAltRules(), INSTANCE.letterBRules(),
                INSTANCE.letterCRules(), INSTANCE.vowelRulesA(), INSTANCE.consonantAltRules(), INSTANCE.shortRules(),
                INSTANCE.vowelRulesC(), INSTANCE.glottalRulesAlt(), INSTANCE.nasalRulesC(), INSTANCE.endRules(),
                INSTANCE.silentRules(), INSTANCE.lateralRulesB(), INSTANCE.nasalRulesD(), INSTANCE.ngRules(),
                INSTANCE.letterOAltRules(), INSTANCE.stopRules(), INSTANCE.approximantRules(),
                INSTANCE.lateralRules(), INSTANCE.sibilantWordRules(), INSTANCE.backVowelRules(),
                INSTANCE.diphthongAltRules(), INSTANCE.schwaRules(), INSTANCE.glideAltRules(),
                INSTANCE.pauseRules(), INSTANCE.nasalAltRules(), INSTANCE.nasalFinalRules()};
    }

    /**
     * Table closed by pLastRule, at slot 16 of both outer arrays. All five of its createRule
     * entries have an empty left context, and only pAsPUhT has a right context, a space. pAsF maps
     * to f, while the other four entries start with p.
     */
    public final PhonemeRule[] stopRules() {
        // Outputs can mix Phoneme constants with group values. pAsPCombo emits p followed by
        // PhonemeCombos.getAhUhCombo(), which createRule accepts because its varargs take any
        // PhonemeContext. pAsPEeP lists p, i and p in that order, and pAsPUhT lists p, uh and t.
        return toRuleArray(
                createRule(emptyChars, RuleParts.pAsP(), emptyChars, Phoneme.p_Voiceless_bilabial_stop),
                createRule(emptyChars, RuleParts.pAsF(), emptyChars, Phoneme.f_Voiceless_labiodental_fricative),
                createRule(emptyChars, RuleParts.pAsPEeP(), emptyChars, Phoneme.p_Voiceless_bilabial_stop,
                        Phoneme.i_Close_front_unrounded_vowel, Phoneme.p_Voiceless_bilabial_stop),
                createRule(emptyChars, RuleParts.pAsPCombo(), emptyChars, Phoneme.p_Voiceless_bilabial_stop,
                        PhonemeCombos.getAhUhCombo()),
                createRule(emptyChars, RuleParts.pAsPUhT(), spaceChars, Phoneme.p_Voiceless_bilabial_stop,
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.t_Voiceless_alveolar_stop),
                RuleParts.pLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by qLastRule, at slot 17 of both outer arrays. Both of its entries have empty
     * contexts on both sides and begin with PhonemeCategory.qSound(); qAsQAwR adds oh and urr
     * after it, and qAsQ emits the category alone.
     */
    public final PhonemeRule[] approximantRules() {
        // Category values such as qSound, feature values from PhonemeFeatures and group values
        // from PhonemeCombos or DiphthongCombos all go through the same PhonemeContext varargs of
        // createRule. So one entry may combine them with plain Phoneme constants in any order, as
        // the sibilant and u tables do.
        return toRuleArray(
                createRule(emptyChars, RuleParts.qAsQAwR(), emptyChars, PhonemeCategory.qSound(),
                        Phoneme.oh_Open_mid_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.qAsQ(), emptyChars, PhonemeCategory.qSound()),
                RuleParts.qLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by rLastRule, at slot 18 of both outer arrays. Its one createRule entry needs a
     * space on the left and rEeRight on the right, and emits urr then i. rEeRight is also a right
     * context in the b, d and y tables.
     */
    public final PhonemeRule[] lateralRules() {
        return toRuleArray(createRule(spaceChars, RuleParts.rAsREe(), RuleParts.rEeRight(),
                Phoneme.urr_Alveolar_approximant, Phoneme.i_Close_front_unrounded_vowel), RuleParts.rLastRule(),
                silentRule);
    }

    /**
     * Table closed by sLastRule, at slot 19 of allRules; alternateRules uses sibilantWordRules
     * there. RuleParts getters such as sAsZ serve here as right contexts as well as middle
     * patterns, so the same char array can play both roles. sAsZ with sAsZ as its right context
     * emits silent.
     */
    public final PhonemeRule[] sibilantRules() {
        // Six entries share sAsZ with a space on the right and differ only in left context.
        // sFinalLeftFirst, Second, Third and Fifth emit z, while sFinalLeftFourth and uAsShort
        // emit s. The two sAsSK entries with a space on the left come next to each other: with
        // commonContext on the right it emits s then k, and with an empty right context it emits
        // sh.
        return toRuleArray(
                createRule(emptyChars, prefixSH, emptyChars, Phoneme.sh_Voiceless_palato_alveolar_sibilant),
                createRule(RuleParts.commonContext(), RuleParts.sAsSchwaN(), emptyChars,
                        PhonemeFeatures.sSoftSound(), Phoneme.AX_Mid_central_vowel, Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.sAsSM(), emptyChars, Phoneme.s_Voiceless_alveolar_fricative,
                        PhonemeFeatures.shortVowel(), Phoneme.m_Bilabial_nasal),
                createRule(RuleParts.commonContext(), RuleParts.sAsSoft(), RuleParts.commonContext(),
                        PhonemeFeatures.sSoftSound(), PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.sAsSoft(), RuleParts.commonContext(),
                        Phoneme.sh_Voiceless_palato_alveolar_sibilant, PhonemeFeatures.centralVowel()),
                createRule(RuleParts.commonContext(), RuleParts.sAsSoftOo(), RuleParts.commonContext(),
                        PhonemeFeatures.sSoftSound(), Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.commonContext(), RuleParts.sAsShOo(), RuleParts.commonContext(),
                        Phoneme.sh_Voiceless_palato_alveolar_sibilant, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.commonContext(), RuleParts.sAsZD(), spaceChars,
                        Phoneme.z_Voiced_alveolar_sibilant, PhonemeFeatures.dSound()),
                createRule(RuleParts.commonContext(), RuleParts.sAsZ(), RuleParts.commonContext(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.sAsSEh(), emptyChars, Phoneme.s_Voiceless_alveolar_fricative,
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, PhonemeFeatures.dSound()),
                createRule(RuleParts.frequentContext(), RuleParts.sAsSchwaN(), emptyChars,
                        Phoneme.sh_Voiceless_palato_alveolar_sibilant, Phoneme.AX_Mid_central_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.sAsZ(), RuleParts.sAsZ(), Phoneme.silent),
                createRule(RuleParts.sFinalLeftFirst(), RuleParts.sAsZ(), spaceChars, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.sFinalLeftSecond(), RuleParts.sAsZ(), spaceChars, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.sFinalLeftThird(), RuleParts.sAsZ(), spaceChars, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.sFinalLeftFourth(), RuleParts.sAsZ(), spaceChars,
                        Phoneme.s_Voiceless_alveolar_fricative),
                createRule(RuleParts.uAsShort(), RuleParts.sAsZ(), spaceChars, Phoneme.s_Voiceless_alveolar_fricative),
                createRule(RuleParts.sFinalLeftFifth(), RuleParts.sAsZ(), spaceChars, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(spaceChars, RuleParts.sAsSK(), RuleParts.commonContext(),
                        Phoneme.s_Voiceless_alveolar_fricative, Phoneme.k_Voiceless_velar_stop),
                createRule(spaceChars, RuleParts.sAsSK(), emptyChars, Phoneme.sh_Voiceless_palato_alveolar_sibilant),
                createRule(emptyChars, RuleParts.sAsZ(), RuleParts.sSilentRight(), Phoneme.silent),
                createRule(RuleParts.commonContext(), RuleParts.sAsZM(), emptyChars,
                        Phoneme.z_Voiced_alveolar_sibilant, Phoneme.m_Bilabial_nasal),
                createRule(RuleParts.commonContext(), RuleParts.sAsZSchwaN(), RuleParts.silentMarkText(),
                        Phoneme.z_Voiced_alveolar_sibilant, Phoneme.AX_Mid_central_vowel, Phoneme.n_Alveolar_nasal),
                RuleParts.sLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by sLastRule, at slot 19 of alternateRules. Compared with sibilantRules, it
     * emits centralVowelAlt instead of centralVowel in the commonContext sAsSoft entry. It emits z
     * instead of s for the sFinalLeftFourth and uAsShort entries before a space. For the sAsSK
     * entry with a space on the left and commonContext on the right, it emits sh alone instead of
     * s then k. Every other shared entry matches.
     */
    public final PhonemeRule[] sibilantWordRules() {
        // Two entries are added just before sLastRule, both sAsZ followed by a space and emitting
        // z: one after commonContext and one after yAsY. They come after the sSilentRight entry,
        // so any scan in table order meets every earlier sAsZ entry first, including the
        // commonContext one with commonContext on its right.
        return toRuleArray(
                createRule(emptyChars, prefixSH, emptyChars, Phoneme.sh_Voiceless_palato_alveolar_sibilant),
                createRule(RuleParts.commonContext(), RuleParts.sAsSchwaN(), emptyChars,
                        PhonemeFeatures.sSoftSound(), Phoneme.AX_Mid_central_vowel, Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.sAsSM(), emptyChars, Phoneme.s_Voiceless_alveolar_fricative,
                        PhonemeFeatures.shortVowel(), Phoneme.m_Bilabial_nasal),
                createRule(RuleParts.commonContext(), RuleParts.sAsSoft(), RuleParts.commonContext(),
                        PhonemeFeatures.sSoftSound(), PhonemeFeatures.centralVowelAlt()),
                createRule(emptyChars, RuleParts.sAsSoft(), RuleParts.commonContext(),
                        Phoneme.sh_Voiceless_palato_alveolar_sibilant, PhonemeFeatures.centralVowel()),
                createRule(RuleParts.commonContext(), RuleParts.sAsSoftOo(), RuleParts.commonContext(),
                        PhonemeFeatures.sSoftSound(), Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.commonContext(), RuleParts.sAsShOo(), RuleParts.commonContext(),
                        Phoneme.sh_Voiceless_palato_alveolar_sibilant, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.commonContext(), RuleParts.sAsZD(), spaceChars,
                        Phoneme.z_Voiced_alveolar_sibilant, PhonemeFeatures.dSound()),
                createRule(RuleParts.commonContext(), RuleParts.sAsZ(), RuleParts.commonContext(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.sAsSEh(), emptyChars, Phoneme.s_Voiceless_alveolar_fricative,
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, PhonemeFeatures.dSound()),
                createRule(RuleParts.frequentContext(), RuleParts.sAsSchwaN(), emptyChars,
                        Phoneme.sh_Voiceless_palato_alveolar_sibilant, Phoneme.AX_Mid_central_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.sAsZ(), RuleParts.sAsZ(), Phoneme.silent),
                createRule(RuleParts.sFinalLeftFirst(), RuleParts.sAsZ(), spaceChars, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.sFinalLeftSecond(), RuleParts.sAsZ(), spaceChars, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.sFinalLeftThird(), RuleParts.sAsZ(), spaceChars, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.sFinalLeftFourth(), RuleParts.sAsZ(), spaceChars, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.uAsShort(), RuleParts.sAsZ(), spaceChars, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.sFinalLeftFifth(), RuleParts.sAsZ(), spaceChars, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(spaceChars, RuleParts.sAsSK(), RuleParts.commonContext(),
                        Phoneme.sh_Voiceless_palato_alveolar_sibilant),
                createRule(spaceChars, RuleParts.sAsSK(), emptyChars, Phoneme.sh_Voiceless_palato_alveolar_sibilant),
                createRule(emptyChars, RuleParts.sAsZ(), RuleParts.sSilentRight(), Phoneme.silent),
                createRule(RuleParts.commonContext(), RuleParts.sAsZM(), emptyChars,
                        Phoneme.z_Voiced_alveolar_sibilant, Phoneme.m_Bilabial_nasal),
                createRule(RuleParts.commonContext(), RuleParts.sAsZSchwaN(), RuleParts.silentMarkText(),
                        Phoneme.z_Voiced_alveolar_sibilant, Phoneme.AX_Mid_central_vowel, Phoneme.n_Alveolar_nasal),
                createRule(RuleParts.commonContext(), RuleParts.sAsZ(), spaceChars, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.yAsY(), RuleParts.sAsZ(), spaceChars, Phoneme.z_Voiced_alveolar_sibilant),
                RuleParts.sLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by tLastRule, at slot 20 of allRules; backVowelRules takes that slot in
     * alternateRules. Most of the early entries start with PhonemeFeatures.tSoftSound(), and their
     * space contexts vary: some need a space on both sides, others on only one side.
     */
    public final PhonemeRule[] frontVowelRules() {
        // tAsAffricate appears three times. After sAsZ and before tAffricateRight it emits
        // ConsonantFeaturesKt.affricate(); before oAsOhBase or aAsSchwa it emits sh. Pattern
        // getters belonging to other letters, such as sAsZ, oAsOhBase and aAsSchwa, serve here as
        // contexts. tAsTWeakD after hashColon and before a space emits t, weakVowel and dSound.
        return toRuleArray(
                createRule(spaceChars, RuleParts.tAsSoftTSchwa(), spaceChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.AX_Mid_central_vowel),
                createRule(emptyChars, RuleParts.tAsTOo(), spaceChars, Phoneme.t_Voiceless_alveolar_stop,
                        Phoneme.u_Close_back_rounded_vowel),
                createRule(emptyChars, RuleParts.tAsSoftTOpen(), spaceChars, PhonemeFeatures.tSoftSound(),
                        PhonemeFeatures.openVowel(), Phoneme.t_Voiceless_alveolar_stop),
                createRule(spaceChars, RuleParts.tAsSoftTWeak(), spaceChars, PhonemeFeatures.tSoftSound(),
                        PhonemeFeatures.weakVowel(), Phoneme.s_Voiceless_alveolar_fricative),
                createRule(spaceChars, RuleParts.tAsSoftTAy(), emptyChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.e_Close_mid_front_unrounded_vowel),
                createRule(spaceChars, RuleParts.tAsSoftTEhR(), emptyChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.tAsSoftTCentral(), emptyChars, PhonemeFeatures.tSoftSound(),
                        PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.tAsSoftTEhRAlt(), emptyChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(spaceChars, RuleParts.tAsSoftTOpenN(), spaceChars, PhonemeFeatures.tSoftSound(),
                        PhonemeFeatures.openVowel(), Phoneme.n_Alveolar_nasal),
                createRule(spaceChars, RuleParts.tAsSoftTEhM(), spaceChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.m_Bilabial_nasal),
                createRule(emptyChars, RuleParts.tAsSoftTEe(), spaceChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.i_Close_front_unrounded_vowel, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(spaceChars, RuleParts.tAsSoftTEhN(), emptyChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.tAsThROo(), emptyChars, Phoneme.th_Voiceless_dental_fricative,
                        Phoneme.urr_Alveolar_approximant, Phoneme.u_Close_back_rounded_vowel),
                createRule(emptyChars, RuleParts.tAsSoftTOh(), emptyChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.o_Close_mid_back_rounded_vowel, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.tAsSoftTOhAlt(), spaceChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(spaceChars, RuleParts.tAsSoftTShort(), emptyChars, PhonemeFeatures.tSoftSound(),
                        PhonemeFeatures.shortVowel(), Phoneme.s_Voiceless_alveolar_fricative),
                createRule(emptyChars, RuleParts.tAsTh(), emptyChars, Phoneme.th_Voiceless_dental_fricative),
                createRule(hashColon, RuleParts.tAsTWeakD(), spaceChars, Phoneme.t_Voiceless_alveolar_stop,
                        PhonemeFeatures.weakVowel(), PhonemeFeatures.dSound()),
                createRule(RuleParts.sAsZ(), RuleParts.tAsAffricate(), RuleParts.tAffricateRight(),
                        ConsonantFeaturesKt.affricate()),
                createRule(emptyChars, RuleParts.tAsAffricate(), RuleParts.oAsOhBase(),
                        Phoneme.sh_Voiceless_palato_alveolar_sibilant),
                createRule(emptyChars, RuleParts.tAsAffricate(), RuleParts.aAsSchwa(),
                        Phoneme.sh_Voiceless_palato_alveolar_sibilant),
                createRule(emptyChars, RuleParts.tAsShSchwaN(), emptyChars,
                        Phoneme.sh_Voiceless_palato_alveolar_sibilant, Phoneme.AX_Mid_central_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.tAsAffricateCentral(), RuleParts.commonContext(),
                        ConsonantFeaturesKt.affricate(), PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.tAsAffricateOo(), RuleParts.aAsSchwa(),
                        ConsonantFeaturesKt.affricate(), Phoneme.u_Close_back_rounded_vowel),
                createRule(spaceChars, RuleParts.tAsTOoAlt(), emptyChars, Phoneme.t_Voiceless_alveolar_stop,
                        Phoneme.u_Close_back_rounded_vowel),
                RuleParts.tLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by tLastRule, at slot 20 of alternateRules. Its 25 createRule entries match
     * frontVowelRules in order and content except two: the tAsSoftTWeak and tAsSoftTShort entries
     * end with z here and with s there. The two lists are written out separately, so an edit to a
     * shared entry has to be made in both.
     */
    public final PhonemeRule[] backVowelRules() {
        // tAsTOoAlt, with a space on the left and an empty right context, sits last before
        // tLastRule. It comes well after the tAsTOo entry, which needs a space on its right; both
        // emit t then u.
        return toRuleArray(
                createRule(spaceChars, RuleParts.tAsSoftTSchwa(), spaceChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.AX_Mid_central_vowel),
                createRule(emptyChars, RuleParts.tAsTOo(), spaceChars, Phoneme.t_Voiceless_alveolar_stop,
                        Phoneme.u_Close_back_rounded_vowel),
                createRule(emptyChars, RuleParts.tAsSoftTOpen(), spaceChars, PhonemeFeatures.tSoftSound(),
                        PhonemeFeatures.openVowel(), Phoneme.t_Voiceless_alveolar_stop),
                createRule(spaceChars, RuleParts.tAsSoftTWeak(), spaceChars, PhonemeFeatures.tSoftSound(),
                        PhonemeFeatures.weakVowel(), Phoneme.z_Voiced_alveolar_sibilant),
                createRule(spaceChars, RuleParts.tAsSoftTAy(), emptyChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.e_Close_mid_front_unrounded_vowel),
                createRule(spaceChars, RuleParts.tAsSoftTEhR(), emptyChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.tAsSoftTCentral(), emptyChars, PhonemeFeatures.tSoftSound(),
                        PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.tAsSoftTEhRAlt(), emptyChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(spaceChars, RuleParts.tAsSoftTOpenN(), spaceChars, PhonemeFeatures.tSoftSound(),
                        PhonemeFeatures.openVowel(), Phoneme.n_Alveolar_nasal),
                createRule(spaceChars, RuleParts.tAsSoftTEhM(), spaceChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.m_Bilabial_nasal),
                createRule(emptyChars, RuleParts.tAsSoftTEe(), spaceChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.i_Close_front_unrounded_vowel, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(spaceChars, RuleParts.tAsSoftTEhN(), emptyChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.tAsThROo(), emptyChars, Phoneme.th_Voiceless_dental_fricative,
                        Phoneme.urr_Alveolar_approximant, Phoneme.u_Close_back_rounded_vowel),
                createRule(emptyChars, RuleParts.tAsSoftTOh(), emptyChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.o_Close_mid_back_rounded_vowel, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.tAsSoftTOhAlt(), spaceChars, PhonemeFeatures.tSoftSound(),
                        Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(spaceChars, RuleParts.tAsSoftTShort(), emptyChars, PhonemeFeatures.tSoftSound(),
                        PhonemeFeatures.shortVowel(), Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.tAsTh(), emptyChars, Phoneme.th_Voiceless_dental_fricative),
                createRule(hashColon, RuleParts.tAsTWeakD(), spaceChars, Phoneme.t_Voiceless_alveolar_stop,
                        PhonemeFeatures.weakVowel(), PhonemeFeatures.dSound()),
                createRule(RuleParts.sAsZ(), RuleParts.tAsAffricate(), RuleParts.tAffricateRight(),
                        ConsonantFeaturesKt.affricate()),
                createRule(emptyChars, RuleParts.tAsAffricate(), RuleParts.oAsOhBase(),
                        Phoneme.sh_Voiceless_palato_alveolar_sibilant),
                createRule(emptyChars, RuleParts.tAsAffricate(), RuleParts.aAsSchwa(),
                        Phoneme.sh_Voiceless_palato_alveolar_sibilant),
                createRule(emptyChars, RuleParts.tAsShSchwaN(), emptyChars,
                        Phoneme.sh_Voiceless_palato_alveolar_sibilant, Phoneme.AX_Mid_central_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.tAsAffricateCentral(), RuleParts.commonContext(),
                        ConsonantFeaturesKt.affricate(), PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.tAsAffricateOo(), RuleParts.aAsSchwa(),
                        ConsonantFeaturesKt.affricate(), Phoneme.u_Close_back_rounded_vowel),
                createRule(spaceChars, RuleParts.tAsTOoAlt(), emptyChars, Phoneme.t_Voiceless_alveolar_stop,
                        Phoneme.u_Close_back_rounded_vowel),
                RuleParts.tLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by uLastRule, at slot 21 of allRules; diphthongAltRules takes that slot in
     * alternateRules. It is built around two runs of the same left contexts, one for uAsUhR and
     * one for uAsShort. Between the two runs sit other uAsShort entries for the silent, w and j
     * outputs.
     */
    public final PhonemeRule[] diphthongRules() {
        // The eleven left contexts uLeftFirst, sAsZ, uLeftSecond, dAsD, lAsSilent, zAsZEhD,
        // uLeftThird, uLeftFourth, tAsTh, cAsK and prefixSH appear in this order twice here:
        // before uAsUhR, emitting uh and urr, and before uAsShort, emitting u. They appear again
        // before eAsOo in both e tables. After the uAsUhR run, the empty-left entry with
        // commonContext on the right puts j in front, and the context-free one emits centralVowel.
        // The lists are literal copies, so changing one does not change the others.
        return toRuleArray(
                createRule(spaceChars, RuleParts.uAsYOoN(), RuleParts.iAsDiphthong(), Phoneme.j_Palatal_approximant,
                        Phoneme.u_Close_back_rounded_vowel, Phoneme.n_Alveolar_nasal),
                createRule(spaceChars, RuleParts.uAsYOoN(), emptyChars, PhonemeFeatures.shortVowel(),
                        Phoneme.n_Alveolar_nasal),
                createRule(spaceChars, RuleParts.uAsSchwaP(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.p_Voiceless_bilabial_stop, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(RuleParts.uLeftFirst(), RuleParts.uAsUhR(), RuleParts.commonContext(),
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(RuleParts.sAsZ(), RuleParts.uAsUhR(), RuleParts.commonContext(),
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(RuleParts.uLeftSecond(), RuleParts.uAsUhR(), RuleParts.commonContext(),
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(RuleParts.dAsD(), RuleParts.uAsUhR(), RuleParts.commonContext(),
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(RuleParts.lAsSilent(), RuleParts.uAsUhR(), RuleParts.commonContext(),
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(RuleParts.zAsZEhD(), RuleParts.uAsUhR(), RuleParts.commonContext(),
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(RuleParts.uLeftThird(), RuleParts.uAsUhR(), RuleParts.commonContext(),
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(RuleParts.uLeftFourth(), RuleParts.uAsUhR(), RuleParts.commonContext(),
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(RuleParts.tAsTh(), RuleParts.uAsUhR(), RuleParts.commonContext(),
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(RuleParts.cAsK(), RuleParts.uAsUhR(), RuleParts.commonContext(),
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(prefixSH, RuleParts.uAsUhR(), RuleParts.commonContext(),
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.uAsUhR(), RuleParts.commonContext(), Phoneme.j_Palatal_approximant,
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.uAsUhR(), emptyChars, PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.uAsShort(), RuleParts.uShortRight(), PhonemeFeatures.shortVowel()),
                createRule(emptyChars, RuleParts.uAsShort(), RuleParts.uShortRightAlt(), PhonemeFeatures.shortVowel()),
                createRule(emptyChars, RuleParts.uAsDiphthong(), emptyChars, DiphthongCombos.iDiphthong()),
                createRule(RuleParts.uSilentLeft(), RuleParts.uAsShort(), RuleParts.commonContext(), Phoneme.silent),
                createRule(RuleParts.gAsG(), RuleParts.uAsShort(), RuleParts.frequentRightContext(), Phoneme.silent),
                createRule(RuleParts.gAsG(), RuleParts.uAsShort(), RuleParts.commonContext(),
                        Phoneme.w_voicedLabioVelarApproximant),
                createRule(RuleParts.tAffricateRight(), RuleParts.uAsShort(), emptyChars, Phoneme.j_Palatal_approximant,
                        Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftFirst(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.sAsZ(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftSecond(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.dAsD(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.lAsSilent(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.zAsZEhD(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftThird(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftFourth(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.tAsTh(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.cAsK(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(prefixSH, RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                RuleParts.uLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by uLastRule, at slot 21 of alternateRules. Compared with diphthongRules, the
     * eleven left-context uAsUhR entries and the context-free uAsUhR entry emit
     * HashCombos.vowelCombo() instead of uh then urr, or instead of centralVowel. uAsDiphthong
     * emits a then weakVowel instead of iDiphthong.
     */
    public final PhonemeRule[] diphthongAltRules() {
        // The order also differs: uAsDiphthong sits before the two uAsShort entries with
        // uShortRight and uShortRightAlt, whereas diphthongRules lists it after them. The
        // empty-left uAsUhR entry with commonContext on the right keeps the explicit j, uh, urr,
        // so it is the one uAsUhR entry here without vowelCombo. The uAsShort run of eleven left
        // contexts is identical to the one in diphthongRules.
        return toRuleArray(
                createRule(spaceChars, RuleParts.uAsYOoN(), RuleParts.iAsDiphthong(), Phoneme.j_Palatal_approximant,
                        Phoneme.u_Close_back_rounded_vowel, Phoneme.n_Alveolar_nasal),
                createRule(spaceChars, RuleParts.uAsYOoN(), emptyChars, PhonemeFeatures.shortVowel(),
                        Phoneme.n_Alveolar_nasal),
                createRule(spaceChars, RuleParts.uAsSchwaP(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.p_Voiceless_bilabial_stop, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(RuleParts.uLeftFirst(), RuleParts.uAsUhR(), RuleParts.commonContext(), HashCombos.vowelCombo()),
                createRule(RuleParts.sAsZ(), RuleParts.uAsUhR(), RuleParts.commonContext(), HashCombos.vowelCombo()),
                createRule(RuleParts.uLeftSecond(), RuleParts.uAsUhR(), RuleParts.commonContext(), HashCombos.vowelCombo()),
                createRule(RuleParts.dAsD(), RuleParts.uAsUhR(), RuleParts.commonContext(), HashCombos.vowelCombo()),
                createRule(RuleParts.lAsSilent(), RuleParts.uAsUhR(), RuleParts.commonContext(), HashCombos.vowelCombo()),
                createRule(RuleParts.zAsZEhD(), RuleParts.uAsUhR(), RuleParts.commonContext(), HashCombos.vowelCombo()),
                createRule(RuleParts.uLeftThird(), RuleParts.uAsUhR(), RuleParts.commonContext(), HashCombos.vowelCombo()),
                createRule(RuleParts.uLeftFourth(), RuleParts.uAsUhR(), RuleParts.commonContext(), HashCombos.vowelCombo()),
                createRule(RuleParts.tAsTh(), RuleParts.uAsUhR(), RuleParts.commonContext(), HashCombos.vowelCombo()),
                createRule(RuleParts.cAsK(), RuleParts.uAsUhR(), RuleParts.commonContext(), HashCombos.vowelCombo()),
                createRule(prefixSH, RuleParts.uAsUhR(), RuleParts.commonContext(), HashCombos.vowelCombo()),
                createRule(emptyChars, RuleParts.uAsUhR(), RuleParts.commonContext(), Phoneme.j_Palatal_approximant,
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.uAsUhR(), emptyChars, HashCombos.vowelCombo()),
                createRule(emptyChars, RuleParts.uAsDiphthong(), emptyChars, Phoneme.a_Open_front_unrounded_vowel,
                        PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.uAsShort(), RuleParts.uShortRight(), PhonemeFeatures.shortVowel()),
                createRule(emptyChars, RuleParts.uAsShort(), RuleParts.uShortRightAlt(), PhonemeFeatures.shortVowel()),
                createRule(RuleParts.uSilentLeft(), RuleParts.uAsShort(), RuleParts.commonContext(), Phoneme.silent),
                createRule(RuleParts.gAsG(), RuleParts.uAsShort(), RuleParts.frequentRightContext(), Phoneme.silent),
                createRule(RuleParts.gAsG(), RuleParts.uAsShort(), RuleParts.commonContext(),
                        Phoneme.w_voicedLabioVelarApproximant),
                createRule(RuleParts.tAffricateRight(), RuleParts.uAsShort(), emptyChars, Phoneme.j_Palatal_approximant,
                        Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftFirst(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.sAsZ(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftSecond(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.dAsD(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.lAsSilent(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.zAsZEhD(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftThird(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftFourth(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.tAsTh(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.cAsK(), RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(prefixSH, RuleParts.uAsShort(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                RuleParts.uLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by vLastRule, at slot 22 of both outer arrays. Its single createRule entry has
     * empty contexts and emits linkVowel, j and u for vAsLinkYOo.
     */
    public final PhonemeRule[] schwaRules() {
        return toRuleArray(createRule(emptyChars, RuleParts.vAsLinkYOo(), emptyChars, PhonemeFeatures.linkVowel(),
                Phoneme.j_Palatal_approximant, Phoneme.u_Close_back_rounded_vowel), RuleParts.vLastRule(),
                silentRule);
    }

    /**
     * Table closed by wLastRule, at slot 23 of allRules; glideAltRules takes that slot in
     * alternateRules. wAsWAh appears twice, with right contexts sAsZ and uLeftFirst, and each
     * emits w then ah, so getters for other letters double as contexts here too.
     */
    public final PhonemeRule[] glideRules() {
        // Three entries start with PhonemeCategory.wSound(): wAsWEhR, wAsWAhT and wAsW. Every
        // other createRule entry here starts with a Phoneme constant, w, h or urr. wAsHOhL and
        // wAsHOo begin with h, and wAsR emits urr alone.
        return toRuleArray(
                createRule(spaceChars, RuleParts.wAsWCentral(), emptyChars, Phoneme.w_voicedLabioVelarApproximant,
                        PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.wAsWAh(), RuleParts.sAsZ(), Phoneme.w_voicedLabioVelarApproximant,
                        Phoneme.ah_Open_back_unrounded_vowel),
                createRule(emptyChars, RuleParts.wAsWAh(), RuleParts.uLeftFirst(), Phoneme.w_voicedLabioVelarApproximant,
                        Phoneme.ah_Open_back_unrounded_vowel),
                createRule(emptyChars, RuleParts.wAsWEhR(), emptyChars, PhonemeCategory.wSound(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.wAsWAhT(), emptyChars, PhonemeCategory.wSound(),
                        Phoneme.ah_Open_back_unrounded_vowel, Phoneme.t_Voiceless_alveolar_stop),
                createRule(emptyChars, RuleParts.wAsHOhL(), emptyChars, Phoneme.h_Voiceless_glottal_fricative,
                        Phoneme.o_Close_mid_back_rounded_vowel, Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.wAsHOo(), emptyChars, Phoneme.h_Voiceless_glottal_fricative,
                        Phoneme.u_Close_back_rounded_vowel),
                createRule(emptyChars, RuleParts.wAsW(), emptyChars, PhonemeCategory.wSound()),
                createRule(emptyChars, RuleParts.wAsWAwR(), emptyChars, Phoneme.w_voicedLabioVelarApproximant,
                        Phoneme.oh_Open_mid_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.wAsWCentralAlt(), RuleParts.frequentContext(),
                        Phoneme.w_voicedLabioVelarApproximant, PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.wAsR(), emptyChars, Phoneme.urr_Alveolar_approximant),
                RuleParts.wLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by wLastRule, at slot 23 of alternateRules. Where glideRules uses
     * PhonemeCategory.wSound(), this table uses the Phoneme w constant. For wAsWCentral and
     * wAsWCentralAlt it emits HashCombos.vowelCombo() after w instead of centralVowel. It replaces
     * the single wAsWEhR entry with a new wAsWAySchwa entry plus two wAsWEhR entries.
     */
    public final PhonemeRule[] glideAltRules() {
        // The two wAsWEhR entries differ only in right context: with commonContext they give w, e,
        // AX, urr, and with an empty right context they give w, e, AX. The commonContext entry is
        // listed first, so a scan in table order reaches it before the context-free one. Both come
        // after wAsWAySchwa, which ends with centralVowelAlt.
        return toRuleArray(
                createRule(spaceChars, RuleParts.wAsWCentral(), emptyChars, Phoneme.w_voicedLabioVelarApproximant,
                        HashCombos.vowelCombo()),
                createRule(emptyChars, RuleParts.wAsWAh(), RuleParts.sAsZ(), Phoneme.w_voicedLabioVelarApproximant,
                        Phoneme.ah_Open_back_unrounded_vowel),
                createRule(emptyChars, RuleParts.wAsWAh(), RuleParts.uLeftFirst(), Phoneme.w_voicedLabioVelarApproximant,
                        Phoneme.ah_Open_back_unrounded_vowel),
                createRule(emptyChars, RuleParts.wAsWAySchwa(), emptyChars, Phoneme.w_voicedLabioVelarApproximant,
                        Phoneme.e_Close_mid_front_unrounded_vowel, Phoneme.AX_Mid_central_vowel,
                        Phoneme.urr_Alveolar_approximant, PhonemeFeatures.centralVowelAlt()),
                createRule(emptyChars, RuleParts.wAsWEhR(), RuleParts.commonContext(),
                        Phoneme.w_voicedLabioVelarApproximant, Phoneme.e_Close_mid_front_unrounded_vowel,
                        Phoneme.AX_Mid_central_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.wAsWEhR(), emptyChars, Phoneme.w_voicedLabioVelarApproximant,
                        Phoneme.e_Close_mid_front_unrounded_vowel, Phoneme.AX_Mid_central_vowel),
                createRule(emptyChars, RuleParts.wAsWAhT(), emptyChars, Phoneme.w_voicedLabioVelarApproximant,
                        Phoneme.ah_Open_back_unrounded_vowel, Phoneme.t_Voiceless_alveolar_stop),
                createRule(emptyChars, RuleParts.wAsHOhL(), emptyChars, Phoneme.h_Voiceless_glottal_fricative,
                        Phoneme.o_Close_mid_back_rounded_vowel, Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.wAsHOo(), emptyChars, Phoneme.h_Voiceless_glottal_fricative,
                        Phoneme.u_Close_back_rounded_vowel),
                createRule(emptyChars, RuleParts.wAsW(), emptyChars, Phoneme.w_voicedLabioVelarApproximant),
                createRule(emptyChars, RuleParts.wAsWAwR(), emptyChars, Phoneme.w_voicedLabioVelarApproximant,
                        Phoneme.oh_Open_mid_back_rounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.wAsWCentralAlt(), RuleParts.frequentContext(),
                        Phoneme.w_voicedLabioVelarApproximant, HashCombos.vowelCombo()),
                createRule(emptyChars, RuleParts.wAsR(), emptyChars, Phoneme.urr_Alveolar_approximant),
                RuleParts.wLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by xLastRule, at slot 24 of both outer arrays. It has no createRule entries, so
     * it is a two-element array holding xLastRule and silentRule.
     */
    public final PhonemeRule[] pauseRules() {
        return toRuleArray(RuleParts.xLastRule(), silentRule);
    }

    /**
     * Table closed by yLastRule, at slot 25 of allRules; nasalAltRules takes that slot in
     * alternateRules. The entries with a space on the left emit j first, the two hashColonCaret
     * entries emit i, and four entries have frequentLeftContext before yAsY.
     */
    public final PhonemeRule[] nasalRules() {
        // The four frequentLeftContext entries differ only in right context: a space,
        // commonContext, aOpenRight and rEeRight. The aOpenRight one emits weakVowel; the other
        // three emit DiphthongCombos.iDiphthong(). The yAsY entry with a space on the left comes
        // before all of them in scan order.
        return toRuleArray(
                createRule(emptyChars, RuleParts.yAsYShortNg(), emptyChars, Phoneme.j_Palatal_approximant,
                        PhonemeFeatures.shortVowel(), Phoneme.ng_Velar_nasal),
                createRule(spaceChars, RuleParts.yAsYOo(), emptyChars, Phoneme.j_Palatal_approximant,
                        Phoneme.u_Close_back_rounded_vowel),
                createRule(spaceChars, RuleParts.yAsYEhS(), emptyChars, Phoneme.j_Palatal_approximant,
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.s_Voiceless_alveolar_fricative),
                createRule(spaceChars, RuleParts.yAsY(), emptyChars, Phoneme.j_Palatal_approximant),
                createRule(hashColonCaret, RuleParts.yAsY(), spaceChars, Phoneme.i_Close_front_unrounded_vowel),
                createRule(hashColonCaret, RuleParts.yAsY(), RuleParts.iAsDiphthong(),
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(RuleParts.frequentLeftContext(), RuleParts.yAsY(), spaceChars, DiphthongCombos.iDiphthong()),
                createRule(RuleParts.frequentLeftContext(), RuleParts.yAsY(), RuleParts.commonContext(),
                        DiphthongCombos.iDiphthong()),
                createRule(RuleParts.frequentLeftContext(), RuleParts.yAsY(), RuleParts.aOpenRight(),
                        PhonemeFeatures.weakVowel()),
                createRule(RuleParts.frequentLeftContext(), RuleParts.yAsY(), RuleParts.rEeRight(),
                        DiphthongCombos.iDiphthong()),
                RuleParts.yLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by yLastRule, at slot 25 of alternateRules. Its first six entries and its
     * aOpenRight entry match nasalRules. The other three frequentLeftContext entries emit a then
     * weakVowel instead of iDiphthong.
     */
    public final PhonemeRule[] nasalAltRules() {
        // One entry is added before yLastRule: yAsY after frequentContext and before yAeRight,
        // emitting a then weakVowel. yAeRight also appears as a right context in nasalRulesC and
        // letterOAltRules. Both of those tables sit only in alternateRules, so no allRules table
        // uses it.
        return toRuleArray(
                createRule(emptyChars, RuleParts.yAsYShortNg(), emptyChars, Phoneme.j_Palatal_approximant,
                        PhonemeFeatures.shortVowel(), Phoneme.ng_Velar_nasal),
                createRule(spaceChars, RuleParts.yAsYOo(), emptyChars, Phoneme.j_Palatal_approximant,
                        Phoneme.u_Close_back_rounded_vowel),
                createRule(spaceChars, RuleParts.yAsYEhS(), emptyChars, Phoneme.j_Palatal_approximant,
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.s_Voiceless_alveolar_fricative),
                createRule(spaceChars, RuleParts.yAsY(), emptyChars, Phoneme.j_Palatal_approximant),
                createRule(hashColonCaret, RuleParts.yAsY(), spaceChars, Phoneme.i_Close_front_unrounded_vowel),
                createRule(hashColonCaret, RuleParts.yAsY(), RuleParts.iAsDiphthong(),
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(RuleParts.frequentLeftContext(), RuleParts.yAsY(), spaceChars,
                        Phoneme.a_Open_front_unrounded_vowel, PhonemeFeatures.weakVowel()),
                createRule(RuleParts.frequentLeftContext(), RuleParts.yAsY(), RuleParts.commonContext(),
                        Phoneme.a_Open_front_unrounded_vowel, PhonemeFeatures.weakVowel()),
                createRule(RuleParts.frequentLeftContext(), RuleParts.yAsY(), RuleParts.aOpenRight(),
                        PhonemeFeatures.weakVowel()),
                createRule(RuleParts.frequentLeftContext(), RuleParts.yAsY(), RuleParts.rEeRight(),
                        Phoneme.a_Open_front_unrounded_vowel, PhonemeFeatures.weakVowel()),
                createRule(RuleParts.frequentContext(), RuleParts.yAsY(), RuleParts.yAeRight(),
                        Phoneme.a_Open_front_unrounded_vowel, PhonemeFeatures.weakVowel()),
                RuleParts.yLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by zLastRule, at slot 26 of allRules. Like pauseRules it holds no createRule
     * entry, only zLastRule and silentRule. nasalFinalRules replaces it in alternateRules.
     */
    public final PhonemeRule[] pauseRules2() {
        return toRuleArray(RuleParts.zLastRule(), silentRule);
    }

    /**
     * Table closed by zLastRule, at slot 26 of alternateRules. It is pauseRules2 with one extra
     * entry in front: zAsZEhD with a space on each side, emitting z, epsilon and dSound. The same
     * zAsZEhD getter is a left context in the u and e tables.
     */
    public final PhonemeRule[] nasalFinalRules() {
        return toRuleArray(createRule(spaceChars, RuleParts.zAsZEhD(), spaceChars, Phoneme.z_Voiced_alveolar_sibilant,
                Phoneme.epsilon_Open_mid_front_unrounded_vowel, PhonemeFeatures.dSound()), RuleParts.zLastRule(),
                silentRule);
    }

    /**
     * Table closed by dLastRule, at slot 4 of alternateRules; vowelRulesB fills slot 4 of
     * allRules. The two lists match entry by entry except one: the dTLeft entry with dAsD before a
     * space emits dSound here and t there. Keep the other eight entries the same in both when
     * editing either.
     */
    public final PhonemeRule[] vowelRulesA() {
        // The entries with a space on the right include hashColon before dAsDWeakD, which emits
        // dSound, weakVowel, dSound, and dotE or dTLeft before dAsD. The entries for dAsDWeak,
        // dAsDOo, dAsDShortZ, dAsDOoNg and dAsDCombo all have a space on the left and open with
        // dSound. dAsAffricateOo, before aAsSchwa, opens with voicedAffricate.
        return toRuleArray(
                createRule(hashColon, RuleParts.dAsDWeakD(), spaceChars, PhonemeFeatures.dSound(),
                        PhonemeFeatures.weakVowel(), PhonemeFeatures.dSound()),
                createRule(dotE, RuleParts.dAsD(), spaceChars, PhonemeFeatures.dSound()),
                createRule(RuleParts.dTLeft(), RuleParts.dAsD(), spaceChars, PhonemeFeatures.dSound()),
                createRule(spaceChars, RuleParts.dAsDWeak(), RuleParts.rEeRight(), PhonemeFeatures.dSound(),
                        PhonemeFeatures.weakVowel()),
                createRule(spaceChars, RuleParts.dAsDOo(), spaceChars, PhonemeFeatures.dSound(),
                        Phoneme.u_Close_back_rounded_vowel),
                createRule(spaceChars, RuleParts.dAsDShortZ(), emptyChars, PhonemeFeatures.dSound(),
                        PhonemeFeatures.shortVowel(), Phoneme.z_Voiced_alveolar_sibilant),
                createRule(spaceChars, RuleParts.dAsDOoNg(), emptyChars, PhonemeFeatures.dSound(),
                        Phoneme.u_Close_back_rounded_vowel, PhonemeFeatures.weakVowel(), Phoneme.ng_Velar_nasal),
                createRule(spaceChars, RuleParts.dAsDCombo(), emptyChars, PhonemeFeatures.dSound(),
                        PhonemeCombos.getAhUhCombo()),
                createRule(emptyChars, RuleParts.dAsAffricateOo(), RuleParts.aAsSchwa(),
                        ConsonantFeaturesKt.voicedAffricate(), Phoneme.u_Close_back_rounded_vowel),
                RuleParts.dLastRule(),
                silentRule
        );
    }

    /**
     * Implements CharTransform by passing each character to PhonemeConverter.convert and returning
     * its result unchanged. It reads none of the rule tables or other fields of this class.
     */
    @Override
    public char transformChar(char c) {
        return PhonemeConverter.convert(c);
    }

    /**
     * Table closed by eLastRule, at slot 5 of allRules; consonantAltRules takes that slot in
     * alternateRules. eAsSilent appears in eight entries with different contexts. Five of them
     * emit silent, four of those after hashColon. The other three emit i: after
     * frequentLeftContext before a space, before aAyRightPlain, or before oAsOhBase.
     */
    public final PhonemeRule[] consonantRules() {
        // The eight eAsWeakZ entries differ only in left context, eWeakZLeftFirst through
        // eWeakZLeftEighth, and all emit weakVowel then z before a space. The eAsOo run repeats
        // the eleven left contexts of the u tables, each emitting u, and the empty-left entry that
        // follows puts j in front. eAsEeREe emits i, urr, i before commonContext, and epsilon,
        // urr, weakVowel with no right context.
        return toRuleArray(
                createRule(hashColon, RuleParts.eAsSilent(), spaceChars, Phoneme.silent),
                createRule(RuleParts.eSilentLeft(), RuleParts.eAsSilent(), spaceChars, Phoneme.silent),
                createRule(RuleParts.frequentLeftContext(), RuleParts.eAsSilent(), spaceChars,
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(RuleParts.commonContext(), RuleParts.eAsD(), spaceChars, PhonemeFeatures.dSound()),
                createRule(hashColon, RuleParts.eAsSilent(), prefixD, Phoneme.silent),
                createRule(emptyChars, RuleParts.eAsEhLink(), RuleParts.eAsCentral(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, PhonemeFeatures.linkVowel()),
                createRule(emptyChars, RuleParts.eAsSilent(), RuleParts.aAyRightPlain(),
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.eAsEeREe(), RuleParts.commonContext(),
                        Phoneme.i_Close_front_unrounded_vowel, Phoneme.urr_Alveolar_approximant,
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.eAsEeREe(), emptyChars, Phoneme.epsilon_Open_mid_front_unrounded_vowel,
                        Phoneme.urr_Alveolar_approximant, PhonemeFeatures.weakVowel()),
                createRule(hashColon, RuleParts.eAsCentral(), RuleParts.commonContext(), PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.eAsCentral(), RuleParts.commonContext(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.eAsCentral(), emptyChars, PhonemeFeatures.centralVowel()),
                createRule(spaceChars, RuleParts.eAsEeLink(), emptyChars, Phoneme.i_Close_front_unrounded_vowel,
                        PhonemeFeatures.linkVowel(), Phoneme.epsilon_Open_mid_front_unrounded_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(hashColon, RuleParts.eAsSilent(), RuleParts.eSilentRight(), Phoneme.silent),
                createRule(RuleParts.uLeftFirst(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.sAsZ(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftSecond(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.dAsD(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.lAsSilent(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.zAsZEhD(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftThird(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftFourth(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.tAsTh(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.cAsK(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(prefixSH, RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(emptyChars, RuleParts.eAsOo(), emptyChars, Phoneme.j_Palatal_approximant,
                        Phoneme.u_Close_back_rounded_vowel),
                createRule(emptyChars, RuleParts.eAsSilent(), RuleParts.oAsOhBase(),
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(RuleParts.eWeakZLeftFirst(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftSecond(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftThird(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftFourth(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftFifth(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftSixth(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftSeventh(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftEighth(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(hashColon, RuleParts.eAsSilent(), spaceS, Phoneme.silent),
                createRule(hashColon, RuleParts.eAsLEe(), spaceChars, Phoneme.l_Alveolar_lateral_approximant,
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(hashColon, RuleParts.eAsMEh(), emptyChars, Phoneme.m_Bilabial_nasal,
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.n_Alveolar_nasal,
                        Phoneme.t_Voiceless_alveolar_stop),
                createRule(emptyChars, RuleParts.eAsFUhL(), emptyChars, Phoneme.f_Voiceless_labiodental_fricative,
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.eAsEe(), emptyChars, Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.eAsCentralN(), emptyChars, PhonemeFeatures.centralVowel(),
                        Phoneme.n_Alveolar_nasal),
                createRule(spaceChars, RuleParts.eAsCentralShort(), RuleParts.frequentContext(),
                        PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.eAsEhD(), emptyChars, Phoneme.epsilon_Open_mid_front_unrounded_vowel,
                        PhonemeFeatures.dSound()),
                createRule(hashColon, RuleParts.eAsEeSchwa(), spaceChars, Phoneme.i_Close_front_unrounded_vowel,
                        Phoneme.AX_Mid_central_vowel),
                createRule(emptyChars, RuleParts.eAsEeSchwa(), RuleParts.sAsSoftOo(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.eAsEeSchwa(), emptyChars, Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.eAsAy(), emptyChars, Phoneme.e_Close_mid_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.eAsEeAlt(), emptyChars, Phoneme.i_Close_front_unrounded_vowel),
                createRule(spaceChars, RuleParts.eAsDiphthong(), emptyChars, DiphthongCombos.iDiphthong()),
                createRule(emptyChars, RuleParts.eAsEeShort(), emptyChars, Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.eAsYOo(), emptyChars, Phoneme.j_Palatal_approximant,
                        Phoneme.u_Close_back_rounded_vowel),
                RuleParts.eLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by eLastRule, at slot 5 of alternateRules. Compared with consonantRules, it
     * adds six entries: eAsDiphthong before frequentContext; eAsCentral with frequentContext on
     * the left and commonContext on the right; eAsCentral before frequentContext; eAsCentral
     * before a space; eAsEeLink with a space on each side; and eAsSilent before uShortRight at the
     * end.
     */
    public final PhonemeRule[] consonantAltRules() {
        // Changed outputs: AX replaces i for eAsSilent before aAyRightPlain, and replaces epsilon
        // or centralVowel in several eAsCentral and eAsEeREe entries. hashColon eAsCentral gives
        // centralVowelAlt, and eAsCentralN gives epsilon, n. eAsAy adds weakVowel after e.
        // eAsDiphthong with a space on the left gives ah, weakVowel instead of iDiphthong, and
        // eAsEeShort gives weakVowel instead of i. The second eAsEeREe entry also needs
        // frequentContext on its right here.
        return toRuleArray(
                createRule(hashColon, RuleParts.eAsSilent(), spaceChars, Phoneme.silent),
                createRule(RuleParts.eSilentLeft(), RuleParts.eAsSilent(), spaceChars, Phoneme.silent),
                createRule(RuleParts.frequentLeftContext(), RuleParts.eAsSilent(), spaceChars,
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(RuleParts.commonContext(), RuleParts.eAsD(), spaceChars, PhonemeFeatures.dSound()),
                createRule(hashColon, RuleParts.eAsSilent(), prefixD, Phoneme.silent),
                createRule(emptyChars, RuleParts.eAsEhLink(), RuleParts.eAsCentral(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, PhonemeFeatures.linkVowel()),
                createRule(emptyChars, RuleParts.eAsDiphthong(), RuleParts.frequentContext(),
                        PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.eAsSilent(), RuleParts.aAyRightPlain(), Phoneme.AX_Mid_central_vowel),
                createRule(emptyChars, RuleParts.eAsEeREe(), RuleParts.commonContext(),
                        Phoneme.i_Close_front_unrounded_vowel, Phoneme.urr_Alveolar_approximant,
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.eAsEeREe(), RuleParts.frequentContext(), Phoneme.AX_Mid_central_vowel,
                        Phoneme.urr_Alveolar_approximant, PhonemeFeatures.weakVowel()),
                createRule(RuleParts.frequentContext(), RuleParts.eAsCentral(), RuleParts.commonContext(),
                        Phoneme.i_Close_front_unrounded_vowel, Phoneme.AX_Mid_central_vowel),
                createRule(hashColon, RuleParts.eAsCentral(), RuleParts.commonContext(),
                        PhonemeFeatures.centralVowelAlt()),
                createRule(emptyChars, RuleParts.eAsCentral(), RuleParts.commonContext(), Phoneme.AX_Mid_central_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.eAsCentral(), RuleParts.frequentContext(), Phoneme.AX_Mid_central_vowel),
                createRule(emptyChars, RuleParts.eAsCentral(), spaceChars, PhonemeFeatures.centralVowelAlt()),
                createRule(emptyChars, RuleParts.eAsCentral(), emptyChars, Phoneme.AX_Mid_central_vowel),
                createRule(spaceChars, RuleParts.eAsEeLink(), spaceChars, Phoneme.i_Close_front_unrounded_vowel,
                        PhonemeFeatures.linkVowel(), Phoneme.AX_Mid_central_vowel, Phoneme.n_Alveolar_nasal),
                createRule(spaceChars, RuleParts.eAsEeLink(), emptyChars, Phoneme.i_Close_front_unrounded_vowel,
                        PhonemeFeatures.linkVowel(), Phoneme.epsilon_Open_mid_front_unrounded_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(hashColon, RuleParts.eAsSilent(), RuleParts.eSilentRight(), Phoneme.silent),
                createRule(RuleParts.uLeftFirst(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.sAsZ(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftSecond(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.dAsD(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.lAsSilent(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.zAsZEhD(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftThird(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.uLeftFourth(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.tAsTh(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(RuleParts.cAsK(), RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(prefixSH, RuleParts.eAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(emptyChars, RuleParts.eAsOo(), emptyChars, Phoneme.j_Palatal_approximant,
                        Phoneme.u_Close_back_rounded_vowel),
                createRule(emptyChars, RuleParts.eAsSilent(), RuleParts.oAsOhBase(),
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(RuleParts.eWeakZLeftFirst(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftSecond(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftThird(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftFourth(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftFifth(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftSixth(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftSeventh(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(RuleParts.eWeakZLeftEighth(), RuleParts.eAsWeakZ(), spaceChars, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(hashColon, RuleParts.eAsSilent(), spaceS, Phoneme.silent),
                createRule(hashColon, RuleParts.eAsLEe(), spaceChars, Phoneme.l_Alveolar_lateral_approximant,
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(hashColon, RuleParts.eAsMEh(), emptyChars, Phoneme.m_Bilabial_nasal,
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.n_Alveolar_nasal,
                        Phoneme.t_Voiceless_alveolar_stop),
                createRule(emptyChars, RuleParts.eAsFUhL(), emptyChars, Phoneme.f_Voiceless_labiodental_fricative,
                        Phoneme.uh_Near_close_near_back_rounded_vowel, Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.eAsEe(), emptyChars, Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.eAsCentralN(), emptyChars,
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.n_Alveolar_nasal),
                createRule(spaceChars, RuleParts.eAsCentralShort(), RuleParts.frequentContext(),
                        PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.eAsEhD(), emptyChars, Phoneme.epsilon_Open_mid_front_unrounded_vowel,
                        PhonemeFeatures.dSound()),
                createRule(hashColon, RuleParts.eAsEeSchwa(), spaceChars, Phoneme.i_Close_front_unrounded_vowel,
                        Phoneme.AX_Mid_central_vowel),
                createRule(emptyChars, RuleParts.eAsEeSchwa(), RuleParts.sAsSoftOo(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.eAsEeSchwa(), emptyChars, Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.eAsAy(), emptyChars, Phoneme.e_Close_mid_front_unrounded_vowel,
                        PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.eAsEeAlt(), emptyChars, Phoneme.i_Close_front_unrounded_vowel),
                createRule(spaceChars, RuleParts.eAsDiphthong(), emptyChars, Phoneme.ah_Open_back_unrounded_vowel,
                        PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.eAsEeShort(), emptyChars, PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.eAsYOo(), emptyChars, Phoneme.j_Palatal_approximant,
                        Phoneme.u_Close_back_rounded_vowel),
                createRule(emptyChars, RuleParts.eAsSilent(), RuleParts.uShortRight(), Phoneme.AX_Mid_central_vowel),
                RuleParts.eLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by fLastRule, at slot 6 of both outer arrays. Its one entry, fAsFUhL with empty
     * contexts, emits f, uh, l, the same three phonemes the e tables emit for eAsFUhL.
     */
    public final PhonemeRule[] shortRules() {
        return toRuleArray(createRule(emptyChars, RuleParts.fAsFUhL(), emptyChars,
                Phoneme.f_Voiceless_labiodental_fricative, Phoneme.uh_Near_close_near_back_rounded_vowel,
                Phoneme.l_Alveolar_lateral_approximant), RuleParts.fLastRule(), silentRule);
    }

    /**
     * Returns the static array itself rather than a copy. A caller that writes into it, or into
     * one of its inner tables, changes the tables that every other caller sees.
     */
    public final PhonemeRule[][] getAllRules() {
        return allRules;
    }

    /**
     * Like getAllRules, this hands out the shared static array. Slot 0 here and slot 0 of allRules
     * are one object, so a write there reaches both.
     */
    public final PhonemeRule[][] getAlternateRules() {
        return alternateRules;
    }

    /**
     * Table closed by oAltLastRule, at slot 15 of alternateRules; ofRules fills slot 15 of
     * allRules. It is the only variant whose closing rule differs from its counterpart's. The OF
     * entry builds its own two-char array inline and emits roundVowel then linkVowel, where
     * ofRules emits AX then linkVowel.
     */
    public final PhonemeRule[] letterOAltRules() {
        // Compared with ofRules, this list adds entries for: oAsCombo before uLeftFirst; oAsOhBase
        // before wAsW; oShortLeft before uLeftThird; oRoundRight; yAeRight after frequentContext;
        // oAsAw; oSchwaUhRight; and oSchwaUhLeft. For oAsCombo it spells out a then uh where
        // ofRules emits PhonemeCombos.getAhUhCombo(). Several oAsOhBase and oAsOh entries emit AX
        // then uh here where ofRules emits o. After cAsS before uLeftThird it emits AX instead of
        // ah, and oLeft before uLeftThird gives AX, uh instead of shortVowel.
        return toRuleArray(
                createRule(emptyChars, new char[]{'O', 'F'}, spaceChars, PhonemeFeatures.roundVowel(),
                        PhonemeFeatures.linkVowel()),
                createRule(emptyChars, RuleParts.oAsCentralOh(), emptyChars, PhonemeFeatures.shortVowel(),
                        Phoneme.AX_Mid_central_vowel),
                createRule(hashColon, RuleParts.oAsCentral(), spaceChars, PhonemeFeatures.centralVowelAlt()),
                createRule(hashColon, RuleParts.oAsCentralZ(), spaceChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.oAsCentral(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(spaceChars, RuleParts.oAsWShortN(), emptyChars, Phoneme.w_voicedLabioVelarApproximant,
                        PhonemeFeatures.shortVowel(), Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.oAsCombo(), RuleParts.uLeftFirst(),
                        Phoneme.a_Open_front_unrounded_vowel, Phoneme.uh_Near_close_near_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsOhBase(), RuleParts.wAsW(), Phoneme.AX_Mid_central_vowel,
                        Phoneme.uh_Near_close_near_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsOh(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.uh_Near_close_near_back_rounded_vowel),
                createRule(spaceChars, RuleParts.oAsOhLink(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.uh_Near_close_near_back_rounded_vowel, PhonemeFeatures.linkVowel(),
                        Phoneme.AX_Mid_central_vowel),
                createRule(emptyChars, RuleParts.oAsShortLink(), emptyChars, PhonemeFeatures.shortVowel(),
                        PhonemeFeatures.linkVowel()),
                createRule(RuleParts.oShortLeft(), RuleParts.oAsOhBase(), RuleParts.uLeftThird(),
                        PhonemeFeatures.shortVowel()),
                createRule(emptyChars, RuleParts.oAsOhBase(), RuleParts.oRoundRight(), PhonemeFeatures.roundVowel()),
                createRule(emptyChars, RuleParts.oAsOhBase(), RuleParts.aAyRightPlain(), Phoneme.AX_Mid_central_vowel,
                        Phoneme.uh_Near_close_near_back_rounded_vowel),
                createRule(RuleParts.frequentContext(), RuleParts.oAsOhBase(), RuleParts.yAeRight(),
                        Phoneme.AX_Mid_central_vowel),
                createRule(emptyChars, RuleParts.oAsOhBase(), RuleParts.oOhRight(), Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsOhBase(), RuleParts.oOhRightAlt(),
                        Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsOhL(), RuleParts.dAsD(), Phoneme.o_Close_mid_back_rounded_vowel,
                        Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.oAsAwT(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.t_Voiceless_alveolar_stop),
                createRule(emptyChars, RuleParts.oAsShortF(), emptyChars, PhonemeFeatures.shortVowel(),
                        Phoneme.f_Voiceless_labiodental_fricative),
                createRule(spaceChars, RuleParts.oAsCombo(), emptyChars, Phoneme.a_Open_front_unrounded_vowel,
                        Phoneme.uh_Near_close_near_back_rounded_vowel),
                createRule(RuleParts.hAsH(), RuleParts.oAsCombo(), RuleParts.oComboRight(),
                        Phoneme.a_Open_front_unrounded_vowel, Phoneme.uh_Near_close_near_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsSchwaS(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.s_Voiceless_alveolar_fricative),
                createRule(emptyChars, RuleParts.oAsAwR(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.oAsUhD(), emptyChars, Phoneme.uh_Near_close_near_back_rounded_vowel,
                        PhonemeFeatures.dSound()),
                createRule(RuleParts.frequentContext(), RuleParts.oAsCombo(), RuleParts.oShortRight(),
                        PhonemeFeatures.shortVowel()),
                createRule(emptyChars, RuleParts.oAsOoP(), emptyChars, Phoneme.u_Close_back_rounded_vowel,
                        Phoneme.p_Voiceless_bilabial_stop),
                createRule(emptyChars, RuleParts.oAsCombo(), emptyChars, Phoneme.a_Open_front_unrounded_vowel,
                        Phoneme.uh_Near_close_near_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsDiphthong(), emptyChars, DiphthongCombos.oDiphthong()),
                createRule(emptyChars, RuleParts.oAsOhNg(), emptyChars, Phoneme.o_Close_mid_back_rounded_vowel,
                        PhonemeFeatures.weakVowel(), Phoneme.ng_Velar_nasal),
                createRule(emptyChars, RuleParts.oAsDiphthongAlt(), emptyChars, DiphthongCombos.oDiphthong()),
                createRule(emptyChars, RuleParts.oAsAwRAlt(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.oAsUhK(), emptyChars, Phoneme.uh_Near_close_near_back_rounded_vowel,
                        Phoneme.k_Voiceless_velar_stop),
                createRule(emptyChars, RuleParts.oAsUhDAlt(), emptyChars, Phoneme.uh_Near_close_near_back_rounded_vowel,
                        PhonemeFeatures.dSound()),
                createRule(emptyChars, RuleParts.oAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsOhBase(), RuleParts.eAsSilent(),
                        Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsOhBase(), spaceChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.uh_Near_close_near_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsAw(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsOhShort(), emptyChars, Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(spaceChars, RuleParts.oAsOhNL(), emptyChars, Phoneme.o_Close_mid_back_rounded_vowel,
                        Phoneme.n_Alveolar_nasal, Phoneme.l_Alveolar_lateral_approximant,
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(spaceChars, RuleParts.oAsWShortNS(), emptyChars, Phoneme.w_voicedLabioVelarApproximant,
                        PhonemeFeatures.shortVowel(), Phoneme.n_Alveolar_nasal, Phoneme.s_Voiceless_alveolar_fricative),
                createRule(emptyChars, RuleParts.oAsOhNT(), emptyChars, Phoneme.o_Close_mid_back_rounded_vowel,
                        Phoneme.n_Alveolar_nasal, Phoneme.t_Voiceless_alveolar_stop),
                createRule(RuleParts.cAsS(), RuleParts.oAsOhBase(), RuleParts.uLeftThird(), Phoneme.AX_Mid_central_vowel),
                createRule(emptyChars, RuleParts.oAsOhBase(), RuleParts.nAsN(), Phoneme.oh_Open_mid_back_rounded_vowel),
                createRule(RuleParts.oLeft(), RuleParts.oAsOhBase(), RuleParts.oSchwaUhRight(),
                        Phoneme.AX_Mid_central_vowel, Phoneme.uh_Near_close_near_back_rounded_vowel),
                createRule(RuleParts.oLeft(), RuleParts.oAsOhBase(), RuleParts.uLeftThird(),
                        Phoneme.AX_Mid_central_vowel, Phoneme.uh_Near_close_near_back_rounded_vowel),
                createRule(RuleParts.oSchwaUhLeft(), RuleParts.oAsOhBase(), RuleParts.frequentContext(),
                        Phoneme.AX_Mid_central_vowel, Phoneme.uh_Near_close_near_back_rounded_vowel),
                createRule(RuleParts.iAsDiphthong(), RuleParts.oAsSchwaN(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(hashColon, RuleParts.oAsSchwaN(), spaceChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(RuleParts.oSchwaNLeft(), RuleParts.oAsSchwaN(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.oAsOhBase(), spaceST, Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsAwF(), RuleParts.frequentContext(),
                        Phoneme.oh_Open_mid_back_rounded_vowel, Phoneme.f_Voiceless_labiodental_fricative),
                createRule(emptyChars, RuleParts.oAsShortSoftT(), emptyChars, PhonemeFeatures.shortVowel(),
                        PhonemeFeatures.tSoftSound(), Phoneme.AX_Mid_central_vowel),
                createRule(emptyChars, RuleParts.oAsAwS(), spaceChars, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.s_Voiceless_alveolar_fricative),
                createRule(hashColonCaret, RuleParts.oAsShortM(), emptyChars, PhonemeFeatures.shortVowel(),
                        Phoneme.m_Bilabial_nasal),
                RuleParts.oAltLastRule(),
                silentRule
        );
    }

    /**
     * Builds one rule from a left context, a middle pattern, a right context and the contexts to
     * emit, and wraps them in a MethodSignature. Every call in this class passes at least one
     * PhonemeContext, and the varargs array is handed straight to the constructor.
     */
    public final PhonemeRule createRule(char[] leftPart, char[] middlePart, char[] rightPart,
                                        PhonemeContext... contexts) {
        // MethodSignature takes the emitted contexts first and the three char arrays after them,
        // unlike the parameter order of this method. The three char arrays share one type, so
        // swapping any two of them here would still compile but change the role each array plays.
        return new MethodSignature(contexts, leftPart, middlePart, rightPart);
    }

    /**
     * Returns its varargs array as given. When arguments are listed at a call site, Java packs
     * them into a new array, so every table method call yields a distinct array; a caller passing
     * an existing array gets that same array back. Nothing here checks for null or duplicate
     * entries.
     */
    public final PhonemeRule[] toRuleArray(PhonemeRule... phonemeRules) {
        return phonemeRules;
    }

    /**
     * Table closed by aLastRule, at slot 1 of allRules; letterAAltRules takes that slot in
     * alternateRules. aAsSchwa appears with six right contexts: a space, wAsWAh, aAyRight,
     * aOpenRight, aAyRightAlt (after frequentLeftContext) and aAyRightPlain. No entry gives
     * aAsSchwa an empty right context.
     */
    public final PhonemeRule[] letterARules() {
        // The five aAsSchwaR entries are spread through the list. With a space on the left and
        // oAsOhBase on the right they give AX, urr. With commonContext on the right they give
        // epsilon, urr. With frequentLeftContext and a space on the right they give ah, urr. With
        // only a space on the right they give centralVowel, and with no context ah, urr. aAsAyB
        // after frequentLeftContext starts with e; without it, it starts with AX.
        return toRuleArray(
                createRule(emptyChars, RuleParts.aAsSchwa(), spaceChars, Phoneme.AX_Mid_central_vowel),
                createRule(spaceChars, RuleParts.aAsAhR(), spaceChars, Phoneme.ah_Open_back_unrounded_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(spaceChars, RuleParts.aAsSchwaR(), RuleParts.oAsOhBase(), Phoneme.AX_Mid_central_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.aAsSchwaR(), RuleParts.commonContext(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(RuleParts.frequentContext(), RuleParts.aAsAyS(), RuleParts.commonContext(),
                        Phoneme.e_Close_mid_front_unrounded_vowel, Phoneme.s_Voiceless_alveolar_fricative),
                createRule(emptyChars, RuleParts.aAsSchwa(), RuleParts.wAsWAh(), Phoneme.AX_Mid_central_vowel),
                createRule(emptyChars, RuleParts.aAsAw(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel),
                createRule(RuleParts.frequentLeftContext(), RuleParts.aAsEhN(), emptyChars,
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.n_Alveolar_nasal,
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.aAsSchwa(), RuleParts.aAyRight(),
                        Phoneme.e_Close_mid_front_unrounded_vowel),
                createRule(RuleParts.aSchwaLeft(), RuleParts.aAsSchwaLEe(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.l_Alveolar_lateral_approximant, Phoneme.i_Close_front_unrounded_vowel),
                createRule(spaceChars, RuleParts.aAsSchwaL(), RuleParts.commonContext(), Phoneme.AX_Mid_central_vowel,
                        Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.aAsSchwaG(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        PhonemeFeatures.gSound(), Phoneme.epsilon_Open_mid_front_unrounded_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(RuleParts.aSchwaLeft(), RuleParts.aAsWeakAffricate(), RuleParts.eAsSilent(),
                        PhonemeFeatures.weakVowel(), ConsonantFeaturesKt.voicedAffricate()),
                createRule(emptyChars, RuleParts.aAsSchwa(), RuleParts.aOpenRight(), PhonemeFeatures.openVowel()),
                createRule(RuleParts.frequentLeftContext(), RuleParts.aAsSchwa(), RuleParts.aAyRightAlt(),
                        Phoneme.e_Close_mid_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.aAsSchwa(), RuleParts.aAyRightPlain(),
                        Phoneme.e_Close_mid_front_unrounded_vowel),
                createRule(spaceChars, RuleParts.aAsVowelR(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.aAsVowelR(), emptyChars, PhonemeFeatures.openVowel(),
                        Phoneme.urr_Alveolar_approximant),
                createRule(RuleParts.frequentLeftContext(), RuleParts.aAsSchwaR(), spaceChars,
                        Phoneme.ah_Open_back_unrounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.aAsSchwaR(), spaceChars, PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.aAsSchwaR(), emptyChars, Phoneme.ah_Open_back_unrounded_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.aAsEhR(), emptyChars, Phoneme.epsilon_Open_mid_front_unrounded_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.aAsAy(), emptyChars, Phoneme.e_Close_mid_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.aAsAyAlt(), emptyChars, Phoneme.e_Close_mid_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.aAsAwAlt(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel),
                createRule(hashColon, RuleParts.aAsSchwaL(), spaceChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.l_Alveolar_lateral_approximant),
                createRule(hashColon, RuleParts.aAsSchwaLZ(), spaceChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.l_Alveolar_lateral_approximant, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.aAsAwK(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.k_Voiceless_velar_stop),
                createRule(emptyChars, RuleParts.aAsSchwaL(), RuleParts.frequentContext(),
                        Phoneme.oh_Open_mid_back_rounded_vowel, Phoneme.l_Alveolar_lateral_approximant),
                createRule(RuleParts.frequentLeftContext(), RuleParts.aAsAyB(), emptyChars,
                        Phoneme.e_Close_mid_front_unrounded_vowel, PhonemeFeatures.bSound(),
                        Phoneme.AX_Mid_central_vowel, Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.aAsAyB(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        PhonemeFeatures.bSound(), Phoneme.AX_Mid_central_vowel, Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.aAsAyN(), RuleParts.affricateRight(),
                        Phoneme.e_Close_mid_front_unrounded_vowel, Phoneme.n_Alveolar_nasal,
                        ConsonantFeaturesKt.voicedAffricate()),
                RuleParts.aLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by aLastRule, at slot 1 of alternateRules. Its 32 createRule entries follow
     * letterARules in the same order, with the same patterns and contexts. The usual change is
     * that entries emitting e in letterARules add weakVowel after it here. Examples are aAsAy,
     * aAsAyAlt, aAsAyS, the aAyRight, aAyRightAlt and aAyRightPlain entries, and the
     * frequentLeftContext aAsAyB entry; aAsAyN stays unchanged.
     */
    public final PhonemeRule[] letterAAltRules() {
        // Other swaps: ah replaces AX for aAsSchwa before a space, for aAsSchwaL with a space on
        // the left, and for aAsSchwaG. aAsAhR before a space drops urr. aAsSchwaR gives ah, urr
        // with a space on the left and oAsOhBase on the right, and epsilon, AX with commonContext
        // on the right. aAsVowelR without contexts gives ah instead of openVowel, aAsSchwa before
        // aOpenRight gives e, weakVowel, and aAsAyS ends with z instead of s.
        return toRuleArray(
                createRule(emptyChars, RuleParts.aAsSchwa(), spaceChars, Phoneme.ah_Open_back_unrounded_vowel),
                createRule(spaceChars, RuleParts.aAsAhR(), spaceChars, Phoneme.ah_Open_back_unrounded_vowel),
                createRule(spaceChars, RuleParts.aAsSchwaR(), RuleParts.oAsOhBase(),
                        Phoneme.ah_Open_back_unrounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.aAsSchwaR(), RuleParts.commonContext(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.AX_Mid_central_vowel),
                createRule(RuleParts.frequentContext(), RuleParts.aAsAyS(), RuleParts.commonContext(),
                        Phoneme.e_Close_mid_front_unrounded_vowel, PhonemeFeatures.weakVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.aAsSchwa(), RuleParts.wAsWAh(), Phoneme.AX_Mid_central_vowel),
                createRule(emptyChars, RuleParts.aAsAw(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel),
                createRule(RuleParts.frequentLeftContext(), RuleParts.aAsEhN(), emptyChars,
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.n_Alveolar_nasal,
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.aAsSchwa(), RuleParts.aAyRight(),
                        Phoneme.e_Close_mid_front_unrounded_vowel, PhonemeFeatures.weakVowel()),
                createRule(RuleParts.aSchwaLeft(), RuleParts.aAsSchwaLEe(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.l_Alveolar_lateral_approximant, Phoneme.i_Close_front_unrounded_vowel),
                createRule(spaceChars, RuleParts.aAsSchwaL(), RuleParts.commonContext(),
                        Phoneme.ah_Open_back_unrounded_vowel, Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.aAsSchwaG(), emptyChars, Phoneme.ah_Open_back_unrounded_vowel,
                        PhonemeFeatures.gSound(), Phoneme.epsilon_Open_mid_front_unrounded_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(RuleParts.aSchwaLeft(), RuleParts.aAsWeakAffricate(), RuleParts.eAsSilent(),
                        PhonemeFeatures.weakVowel(), ConsonantFeaturesKt.voicedAffricate()),
                createRule(emptyChars, RuleParts.aAsSchwa(), RuleParts.aOpenRight(),
                        Phoneme.e_Close_mid_front_unrounded_vowel, PhonemeFeatures.weakVowel()),
                createRule(RuleParts.frequentLeftContext(), RuleParts.aAsSchwa(), RuleParts.aAyRightAlt(),
                        Phoneme.e_Close_mid_front_unrounded_vowel, PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.aAsSchwa(), RuleParts.aAyRightPlain(),
                        Phoneme.e_Close_mid_front_unrounded_vowel, PhonemeFeatures.weakVowel()),
                createRule(spaceChars, RuleParts.aAsVowelR(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.aAsVowelR(), emptyChars, Phoneme.ah_Open_back_unrounded_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(RuleParts.frequentLeftContext(), RuleParts.aAsSchwaR(), spaceChars,
                        Phoneme.ah_Open_back_unrounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.aAsSchwaR(), spaceChars, PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.aAsSchwaR(), emptyChars, Phoneme.ah_Open_back_unrounded_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.aAsEhR(), emptyChars, Phoneme.epsilon_Open_mid_front_unrounded_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.aAsAy(), emptyChars, Phoneme.e_Close_mid_front_unrounded_vowel,
                        PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.aAsAyAlt(), emptyChars, Phoneme.e_Close_mid_front_unrounded_vowel,
                        PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.aAsAwAlt(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel),
                createRule(hashColon, RuleParts.aAsSchwaL(), spaceChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.l_Alveolar_lateral_approximant),
                createRule(hashColon, RuleParts.aAsSchwaLZ(), spaceChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.l_Alveolar_lateral_approximant, Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.aAsAwK(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.k_Voiceless_velar_stop),
                createRule(emptyChars, RuleParts.aAsSchwaL(), RuleParts.frequentContext(),
                        Phoneme.oh_Open_mid_back_rounded_vowel, Phoneme.l_Alveolar_lateral_approximant),
                createRule(RuleParts.frequentLeftContext(), RuleParts.aAsAyB(), emptyChars,
                        Phoneme.e_Close_mid_front_unrounded_vowel, PhonemeFeatures.weakVowel(),
                        PhonemeFeatures.bSound(), Phoneme.AX_Mid_central_vowel, Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.aAsAyB(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        PhonemeFeatures.bSound(), Phoneme.AX_Mid_central_vowel, Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.aAsAyN(), RuleParts.affricateRight(),
                        Phoneme.e_Close_mid_front_unrounded_vowel, Phoneme.n_Alveolar_nasal,
                        ConsonantFeaturesKt.voicedAffricate()),
                RuleParts.aLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by bLastRule, at slot 2 of both outer arrays. All five of its createRule
     * entries start with PhonemeFeatures.bSound(), and three of them need a space on the left:
     * bAsBWeak, bAsBOh and bAsBWeakZ.
     */
    public final PhonemeRule[] letterBRules() {
        return toRuleArray(
                createRule(spaceChars, RuleParts.bAsBWeak(), RuleParts.rEeRight(), PhonemeFeatures.bSound(),
                        PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.bAsBEe(), emptyChars, PhonemeFeatures.bSound(),
                        Phoneme.i_Close_front_unrounded_vowel, PhonemeFeatures.weakVowel(), Phoneme.ng_Velar_nasal),
                createRule(spaceChars, RuleParts.bAsBOh(), spaceChars, PhonemeFeatures.bSound(),
                        Phoneme.o_Close_mid_back_rounded_vowel, Phoneme.th_Voiceless_dental_fricative),
                createRule(spaceChars, RuleParts.bAsBWeakZ(), RuleParts.commonContext(), PhonemeFeatures.bSound(),
                        PhonemeFeatures.weakVowel(), Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.bAsBWeakL(), emptyChars, PhonemeFeatures.bSound(),
                        PhonemeFeatures.weakVowel(), Phoneme.l_Alveolar_lateral_approximant),
                RuleParts.bLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by cLastRule, at slot 3 of both outer arrays. cAsK has three entries. With a
     * space on the left and frequentContext on the right it gives k, and with cKLeft on the left
     * it also gives k. With no context, cAsK gives ConsonantFeaturesKt.affricate(), and the two k
     * entries come before it.
     */
    public final PhonemeRule[] letterCRules() {
        // cAsS before affricateRight gives s, cAsKAlt gives k, and cAsKShortM before
        // frequentRightContext gives k, shortVowel, m. The cAsK getter is also a left context in
        // the u and e tables, and cAsS is one in the o tables.
        return toRuleArray(
                createRule(spaceChars, RuleParts.cAsK(), RuleParts.frequentContext(), Phoneme.k_Voiceless_velar_stop),
                createRule(RuleParts.cKLeft(), RuleParts.cAsK(), emptyChars, Phoneme.k_Voiceless_velar_stop),
                createRule(emptyChars, RuleParts.cAsK(), emptyChars, ConsonantFeaturesKt.affricate()),
                createRule(RuleParts.cSLeft(), prefixCI, RuleParts.commonContext(),
                        Phoneme.s_Voiceless_alveolar_fricative, DiphthongCombos.iDiphthong()),
                createRule(emptyChars, prefixCI, RuleParts.aAsSchwa(), Phoneme.sh_Voiceless_palato_alveolar_sibilant),
                createRule(emptyChars, prefixCI, RuleParts.oAsOhBase(), Phoneme.sh_Voiceless_palato_alveolar_sibilant),
                createRule(emptyChars, prefixCI, prefixEN, Phoneme.sh_Voiceless_palato_alveolar_sibilant),
                createRule(emptyChars, RuleParts.cAsS(), RuleParts.affricateRight(),
                        Phoneme.s_Voiceless_alveolar_fricative),
                createRule(emptyChars, RuleParts.cAsKAlt(), emptyChars, Phoneme.k_Voiceless_velar_stop),
                createRule(emptyChars, RuleParts.cAsKShortM(), RuleParts.frequentRightContext(),
                        Phoneme.k_Voiceless_velar_stop, PhonemeFeatures.shortVowel(), Phoneme.m_Bilabial_nasal),
                RuleParts.cLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by dLastRule, at slot 4 of allRules. It differs from vowelRulesA only in its
     * dTLeft entry, which emits t here where vowelRulesA emits dSound.
     */
    public final PhonemeRule[] vowelRulesB() {
        return toRuleArray(
                createRule(hashColon, RuleParts.dAsDWeakD(), spaceChars, PhonemeFeatures.dSound(),
                        PhonemeFeatures.weakVowel(), PhonemeFeatures.dSound()),
                createRule(dotE, RuleParts.dAsD(), spaceChars, PhonemeFeatures.dSound()),
                createRule(RuleParts.dTLeft(), RuleParts.dAsD(), spaceChars, Phoneme.t_Voiceless_alveolar_stop),
                createRule(spaceChars, RuleParts.dAsDWeak(), RuleParts.rEeRight(), PhonemeFeatures.dSound(),
                        PhonemeFeatures.weakVowel()),
                createRule(spaceChars, RuleParts.dAsDOo(), spaceChars, PhonemeFeatures.dSound(),
                        Phoneme.u_Close_back_rounded_vowel),
                createRule(spaceChars, RuleParts.dAsDShortZ(), emptyChars, PhonemeFeatures.dSound(),
                        PhonemeFeatures.shortVowel(), Phoneme.z_Voiced_alveolar_sibilant),
                createRule(spaceChars, RuleParts.dAsDOoNg(), emptyChars, PhonemeFeatures.dSound(),
                        Phoneme.u_Close_back_rounded_vowel, PhonemeFeatures.weakVowel(), Phoneme.ng_Velar_nasal),
                createRule(spaceChars, RuleParts.dAsDCombo(), emptyChars, PhonemeFeatures.dSound(),
                        PhonemeCombos.getAhUhCombo()),
                createRule(emptyChars, RuleParts.dAsAffricateOo(), RuleParts.aAsSchwa(),
                        ConsonantFeaturesKt.voicedAffricate(), Phoneme.u_Close_back_rounded_vowel),
                RuleParts.dLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by gLastRule, at slot 7 of both outer arrays. gAsG has three entries: with a
     * space on the left and gGRight on the right, or with gGLeft on the left, it gives gSound.
     * Before affricateRight it gives voicedAffricate.
     */
    public final PhonemeRule[] vowelRulesC() {
        // gAsGAffricate needs sAsSoftOo on its left and emits gSound, voicedAffricate, epsilon, s.
        // gAsGR emits gSound, urr, e, t. gAsSilent after commonContext emits silent, and gAsGEh
        // before uLeftFirst gives gSound, epsilon.
        return toRuleArray(
                createRule(emptyChars, RuleParts.gAsGWeak(), emptyChars, PhonemeFeatures.gSound(),
                        PhonemeFeatures.weakVowel(), PhonemeFeatures.linkVowel()),
                createRule(spaceChars, RuleParts.gAsG(), RuleParts.gGRight(), PhonemeFeatures.gSound()),
                createRule(emptyChars, RuleParts.gAsGEh(), RuleParts.uLeftFirst(), PhonemeFeatures.gSound(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel),
                createRule(RuleParts.sAsSoftOo(), RuleParts.gAsGAffricate(), emptyChars, PhonemeFeatures.gSound(),
                        ConsonantFeaturesKt.voicedAffricate(), Phoneme.epsilon_Open_mid_front_unrounded_vowel,
                        Phoneme.s_Voiceless_alveolar_fricative),
                createRule(emptyChars, RuleParts.gAsGAlt(), emptyChars, PhonemeFeatures.gSound()),
                createRule(RuleParts.gGLeft(), RuleParts.gAsG(), emptyChars, PhonemeFeatures.gSound()),
                createRule(emptyChars, RuleParts.gAsG(), RuleParts.affricateRight(),
                        ConsonantFeaturesKt.voicedAffricate()),
                createRule(emptyChars, RuleParts.gAsGR(), emptyChars, PhonemeFeatures.gSound(),
                        Phoneme.urr_Alveolar_approximant, Phoneme.e_Close_mid_front_unrounded_vowel,
                        Phoneme.t_Voiceless_alveolar_stop),
                createRule(RuleParts.commonContext(), RuleParts.gAsSilent(), emptyChars, Phoneme.silent),
                RuleParts.gLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by hLastRule, at slot 8 of allRules; glottalRulesAlt takes that slot in
     * alternateRules. Three entries need a space on the left. Of these, hAsCombo starts with
     * PhonemeCombos.getAhUhCombo() rather than h. hAsH gives h only before commonContext.
     */
    public final PhonemeRule[] glottalRules() {
        return toRuleArray(
                createRule(spaceChars, RuleParts.hAsHOpen(), emptyChars, Phoneme.h_Voiceless_glottal_fricative,
                        PhonemeFeatures.openVowel(), PhonemeFeatures.linkVowel()),
                createRule(spaceChars, RuleParts.hAsHEeR(), emptyChars, Phoneme.h_Voiceless_glottal_fricative,
                        Phoneme.i_Close_front_unrounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(spaceChars, RuleParts.hAsCombo(), emptyChars, PhonemeCombos.getAhUhCombo(),
                        PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.hAsHCombo(), emptyChars, Phoneme.h_Voiceless_glottal_fricative,
                        PhonemeCombos.getAhUhCombo()),
                createRule(emptyChars, RuleParts.hAsH(), RuleParts.commonContext(),
                        Phoneme.h_Voiceless_glottal_fricative),
                RuleParts.hLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by hLastRule, at slot 8 of alternateRules. It is glottalRules with two entries
     * inserted after hAsHEeR: hAsHEeSchwa and hAsHEeSchwaAlt. Both have empty contexts and both
     * emit h, i, AX, urr, AX, uh.
     */
    public final PhonemeRule[] glottalRulesAlt() {
        return toRuleArray(
                createRule(spaceChars, RuleParts.hAsHOpen(), emptyChars, Phoneme.h_Voiceless_glottal_fricative,
                        PhonemeFeatures.openVowel(), PhonemeFeatures.linkVowel()),
                createRule(spaceChars, RuleParts.hAsHEeR(), emptyChars, Phoneme.h_Voiceless_glottal_fricative,
                        Phoneme.i_Close_front_unrounded_vowel, Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.hAsHEeSchwa(), emptyChars, Phoneme.h_Voiceless_glottal_fricative,
                        Phoneme.i_Close_front_unrounded_vowel, Phoneme.AX_Mid_central_vowel,
                        Phoneme.urr_Alveolar_approximant, Phoneme.AX_Mid_central_vowel,
                        Phoneme.uh_Near_close_near_back_rounded_vowel),
                createRule(emptyChars, RuleParts.hAsHEeSchwaAlt(), emptyChars, Phoneme.h_Voiceless_glottal_fricative,
                        Phoneme.i_Close_front_unrounded_vowel, Phoneme.AX_Mid_central_vowel,
                        Phoneme.urr_Alveolar_approximant, Phoneme.AX_Mid_central_vowel,
                        Phoneme.uh_Near_close_near_back_rounded_vowel),
                createRule(spaceChars, RuleParts.hAsCombo(), emptyChars, PhonemeCombos.getAhUhCombo(),
                        PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.hAsHCombo(), emptyChars, Phoneme.h_Voiceless_glottal_fricative,
                        PhonemeCombos.getAhUhCombo()),
                createRule(emptyChars, RuleParts.hAsH(), RuleParts.commonContext(),
                        Phoneme.h_Voiceless_glottal_fricative),
                RuleParts.hLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by iLastRule, at slot 9 of allRules; nasalRulesC takes that slot in
     * alternateRules. iAsDiphthong appears with many right contexts and emits iDiphthong, i or
     * weakVowel depending on them. Before frequentRightContext it gives iDiphthong after
     * frequentLeftContext but i without it; before aOpenRight it gives weakVowel.
     */
    public final PhonemeRule[] vowelRulesE() {
        // The iWeakRight entries run in this order: after iWeakLeft (weakVowel), after
        // hashColonCaret (weakVowel), then with no left context (iDiphthong). So the empty-left
        // entry follows both left-context ones. iAsDiphthongN has three entries, before a space,
        // frequentContext and frequentRightContext, and all emit iDiphthong, n.
        return toRuleArray(
                createRule(spaceChars, RuleParts.iAsWeakN(), emptyChars, PhonemeFeatures.weakVowel(),
                        Phoneme.n_Alveolar_nasal),
                createRule(spaceChars, RuleParts.iAsDiphthong(), spaceChars, DiphthongCombos.iDiphthong()),
                createRule(emptyChars, RuleParts.iAsWeakN(), RuleParts.dAsD(), DiphthongCombos.iDiphthong(),
                        Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.iAsEe(), emptyChars, Phoneme.i_Close_front_unrounded_vowel,
                        PhonemeFeatures.centralVowel()),
                createRule(RuleParts.iEeLeft(), RuleParts.iAsEeD(), emptyChars, Phoneme.i_Close_front_unrounded_vowel,
                        PhonemeFeatures.dSound()),
                createRule(emptyChars, RuleParts.iAsEeD(), spaceChars, DiphthongCombos.iDiphthong(),
                        PhonemeFeatures.dSound()),
                createRule(emptyChars, RuleParts.iAsEeEh(), emptyChars, Phoneme.i_Close_front_unrounded_vowel,
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.iAsDiphthongEh(), RuleParts.uLeftFirst(), DiphthongCombos.iDiphthong(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel),
                createRule(RuleParts.frequentLeftContext(), RuleParts.iAsDiphthong(), RuleParts.frequentRightContext(),
                        DiphthongCombos.iDiphthong()),
                createRule(emptyChars, RuleParts.iAsDiphthong(), RuleParts.frequentRightContext(),
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.iAsDiphthongEh(), emptyChars, Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.iAsDiphthong(), RuleParts.aOpenRight(), PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.iAsDiphthongR(), RuleParts.commonContext(),
                        DiphthongCombos.iDiphthong(), Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.iAsDiphthongZ(), RuleParts.frequentRightContext(),
                        DiphthongCombos.iDiphthong(), Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.iAsDiphthongZAlt(), RuleParts.frequentRightContext(),
                        DiphthongCombos.iDiphthong(), Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.iAsDiphthong(), RuleParts.iDiphthongRight(),
                        DiphthongCombos.iDiphthong()),
                createRule(RuleParts.iWeakLeft(), RuleParts.iAsDiphthong(), RuleParts.iWeakRight(),
                        PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.iAsDiphthong(), RuleParts.iDiphthongRightAlt(),
                        DiphthongCombos.iDiphthong()),
                createRule(hashColonCaret, RuleParts.iAsDiphthong(), RuleParts.iWeakRight(),
                        PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.iAsDiphthong(), RuleParts.iWeakRight(), DiphthongCombos.iDiphthong()),
                createRule(emptyChars, RuleParts.iAsDiphthongR(), emptyChars, PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.iAsDiphthongAlt(), emptyChars, DiphthongCombos.iDiphthong()),
                createRule(emptyChars, RuleParts.iAsDiphthongL(), emptyChars, DiphthongCombos.iDiphthong(),
                        Phoneme.l_Alveolar_lateral_approximant, PhonemeFeatures.dSound()),
                createRule(emptyChars, RuleParts.iAsDiphthongN(), spaceChars, DiphthongCombos.iDiphthong(),
                        Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.iAsDiphthongN(), RuleParts.frequentContext(),
                        DiphthongCombos.iDiphthong(), Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.iAsDiphthongN(), RuleParts.frequentRightContext(),
                        DiphthongCombos.iDiphthong(), Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.iAsEeK(), emptyChars, Phoneme.i_Close_front_unrounded_vowel,
                        Phoneme.k_Voiceless_velar_stop),
                RuleParts.iLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by iLastRule, at slot 9 of alternateRules. Compared with vowelRulesE, iAsEe
     * ends with centralVowelAlt, and the context-free iAsDiphthongR emits HashCombos.vowelCombo()
     * instead of centralVowel. iAsEeK emits weakVowel, k instead of i, k. An iAsDiphthong entry
     * with frequentContext on the left and yAeRight on the right is added.
     */
    public final PhonemeRule[] nasalRulesC() {
        // The empty-left iAsDiphthong entry before iWeakRight moves from right after the
        // hashColonCaret entry to the last place before iLastRule, after iAsEeK. It still follows
        // both left-context iWeakRight entries.
        return toRuleArray(
                createRule(spaceChars, RuleParts.iAsWeakN(), emptyChars, PhonemeFeatures.weakVowel(),
                        Phoneme.n_Alveolar_nasal),
                createRule(spaceChars, RuleParts.iAsDiphthong(), spaceChars, DiphthongCombos.iDiphthong()),
                createRule(emptyChars, RuleParts.iAsWeakN(), RuleParts.dAsD(), DiphthongCombos.iDiphthong(),
                        Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.iAsEe(), emptyChars, Phoneme.i_Close_front_unrounded_vowel,
                        PhonemeFeatures.centralVowelAlt()),
                createRule(RuleParts.iEeLeft(), RuleParts.iAsEeD(), emptyChars, Phoneme.i_Close_front_unrounded_vowel,
                        PhonemeFeatures.dSound()),
                createRule(emptyChars, RuleParts.iAsEeD(), spaceChars, DiphthongCombos.iDiphthong(),
                        PhonemeFeatures.dSound()),
                createRule(emptyChars, RuleParts.iAsEeEh(), emptyChars, Phoneme.i_Close_front_unrounded_vowel,
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel, Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.iAsDiphthongEh(), RuleParts.uLeftFirst(), DiphthongCombos.iDiphthong(),
                        Phoneme.epsilon_Open_mid_front_unrounded_vowel),
                createRule(RuleParts.frequentLeftContext(), RuleParts.iAsDiphthong(), RuleParts.frequentRightContext(),
                        DiphthongCombos.iDiphthong()),
                createRule(emptyChars, RuleParts.iAsDiphthong(), RuleParts.frequentRightContext(),
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.iAsDiphthongEh(), emptyChars, Phoneme.i_Close_front_unrounded_vowel),
                createRule(emptyChars, RuleParts.iAsDiphthong(), RuleParts.aOpenRight(), PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.iAsDiphthongR(), RuleParts.commonContext(),
                        DiphthongCombos.iDiphthong(), Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.iAsDiphthongZ(), RuleParts.frequentRightContext(),
                        DiphthongCombos.iDiphthong(), Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.iAsDiphthongZAlt(), RuleParts.frequentRightContext(),
                        DiphthongCombos.iDiphthong(), Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.iAsDiphthong(), RuleParts.iDiphthongRight(),
                        DiphthongCombos.iDiphthong()),
                createRule(RuleParts.iWeakLeft(), RuleParts.iAsDiphthong(), RuleParts.iWeakRight(),
                        PhonemeFeatures.weakVowel()),
                createRule(emptyChars, RuleParts.iAsDiphthong(), RuleParts.iDiphthongRightAlt(),
                        DiphthongCombos.iDiphthong()),
                createRule(hashColonCaret, RuleParts.iAsDiphthong(), RuleParts.iWeakRight(),
                        PhonemeFeatures.weakVowel()),
                createRule(RuleParts.frequentContext(), RuleParts.iAsDiphthong(), RuleParts.yAeRight(),
                        DiphthongCombos.iDiphthong()),
                createRule(emptyChars, RuleParts.iAsDiphthongR(), emptyChars, HashCombos.vowelCombo()),
                createRule(emptyChars, RuleParts.iAsDiphthongAlt(), emptyChars, DiphthongCombos.iDiphthong()),
                createRule(emptyChars, RuleParts.iAsDiphthongL(), emptyChars, DiphthongCombos.iDiphthong(),
                        Phoneme.l_Alveolar_lateral_approximant, PhonemeFeatures.dSound()),
                createRule(emptyChars, RuleParts.iAsDiphthongN(), spaceChars, DiphthongCombos.iDiphthong(),
                        Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.iAsDiphthongN(), RuleParts.frequentContext(),
                        DiphthongCombos.iDiphthong(), Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.iAsDiphthongN(), RuleParts.frequentRightContext(),
                        DiphthongCombos.iDiphthong(), Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.iAsEeK(), emptyChars, PhonemeFeatures.weakVowel(),
                        Phoneme.k_Voiceless_velar_stop),
                createRule(emptyChars, RuleParts.iAsDiphthong(), RuleParts.iWeakRight(), DiphthongCombos.iDiphthong()),
                RuleParts.iLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by jLastRule, at slot 10 of both outer arrays. It holds no createRule entry,
     * only jLastRule and silentRule.
     */
    public final PhonemeRule[] endRules() {
        return toRuleArray(RuleParts.jLastRule(), silentRule);
    }

    /**
     * Table closed by kLastRule, at slot 11 of both outer arrays. Its one entry gives silent for
     * kAsSilent with a space on the left and uLeftThird on the right.
     */
    public final PhonemeRule[] silentRules() {
        return toRuleArray(createRule(spaceChars, RuleParts.kAsSilent(), RuleParts.uLeftThird(), Phoneme.silent),
                RuleParts.kLastRule(), silentRule);
    }

    /**
     * Table closed by lLastRule, at slot 12 of both outer arrays. lAsSilent is both the left
     * context and the middle pattern of its silent entry; after hashColonCaret and before
     * frequentRightContext, the same pattern emits AX then l. lAsLOh before lLOhRight gives l, o,
     * and lAsLEeD gives l, i, dSound.
     */
    public final PhonemeRule[] lateralRulesB() {
        return toRuleArray(
                createRule(emptyChars, RuleParts.lAsLOh(), RuleParts.lLOhRight(),
                        Phoneme.l_Alveolar_lateral_approximant, Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(RuleParts.lAsSilent(), RuleParts.lAsSilent(), emptyChars, Phoneme.silent),
                createRule(hashColonCaret, RuleParts.lAsSilent(), RuleParts.frequentRightContext(),
                        Phoneme.AX_Mid_central_vowel, Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.lAsLEeD(), emptyChars, Phoneme.l_Alveolar_lateral_approximant,
                        Phoneme.i_Close_front_unrounded_vowel, PhonemeFeatures.dSound()),
                RuleParts.lLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by mLastRule, at slot 13 of both outer arrays. Its single entry, mAsMOo with
     * empty contexts, emits m, u and linkVowel.
     */
    public final PhonemeRule[] nasalRulesD() {
        return toRuleArray(createRule(emptyChars, RuleParts.mAsMOo(), emptyChars, Phoneme.m_Bilabial_nasal,
                Phoneme.u_Close_back_rounded_vowel, PhonemeFeatures.linkVowel()), RuleParts.mLastRule(), silentRule);
    }

    /**
     * Table closed by nLastRule, at slot 14 of both outer arrays. Four nAsN entries are listed,
     * with the context-free one last. After eAsSilent and before affricateRight it gives n,
     * voicedAffricate. Before uLeftSecond or before commonContext it gives ng, gSound. With no
     * context it gives ng.
     */
    public final PhonemeRule[] ngRules() {
        // nAsNgG before frequentRightContext emits ng, gSound, AX, l, and nAsNgK emits ng, k.
        // nAsNCombo, with a space on each side, emits n followed by PhonemeCombos.getAhUhCombo().
        // Here eAsSilent is used as a left context, not as a pattern.
        return toRuleArray(
                createRule(RuleParts.eAsSilent(), RuleParts.nAsN(), RuleParts.affricateRight(),
                        Phoneme.n_Alveolar_nasal, ConsonantFeaturesKt.voicedAffricate()),
                createRule(emptyChars, RuleParts.nAsN(), RuleParts.uLeftSecond(), Phoneme.ng_Velar_nasal,
                        PhonemeFeatures.gSound()),
                createRule(emptyChars, RuleParts.nAsN(), RuleParts.commonContext(), Phoneme.ng_Velar_nasal,
                        PhonemeFeatures.gSound()),
                createRule(emptyChars, RuleParts.nAsNgG(), RuleParts.frequentRightContext(), Phoneme.ng_Velar_nasal,
                        PhonemeFeatures.gSound(), Phoneme.AX_Mid_central_vowel, Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.nAsN(), emptyChars, Phoneme.ng_Velar_nasal),
                createRule(emptyChars, RuleParts.nAsNgK(), emptyChars, Phoneme.ng_Velar_nasal,
                        Phoneme.k_Voiceless_velar_stop),
                createRule(spaceChars, RuleParts.nAsNCombo(), spaceChars, Phoneme.n_Alveolar_nasal,
                        PhonemeCombos.getAhUhCombo()),
                RuleParts.nLastRule(),
                silentRule
        );
    }

    /**
     * Table closed by oLastRule, at slot 15 of allRules; letterOAltRules takes that slot in
     * alternateRules. oAsOhBase has nine entries, with right contexts aAyRightPlain, oOhRight,
     * oOhRightAlt, eAsSilent, a space, nAsN, uLeftThird (twice, after cAsS or oLeft) and spaceST.
     * Six of the nine emit o.
     */
    public final PhonemeRule[] ofRules() {
        // oAsCombo emits PhonemeCombos.getAhUhCombo() in three entries: with a space on the left,
        // with hAsH and oComboRight, and with no context. After frequentContext and before
        // oShortRight it emits shortVowel. The three oAsSchwaN entries, after iAsDiphthong, after
        // hashColon before a space, or after oSchwaNLeft, all emit AX, n. As in letterOAltRules,
        // the OF entry creates its own two-char array in place.
        return toRuleArray(
                createRule(emptyChars, new char[]{'O', 'F'}, spaceChars, Phoneme.AX_Mid_central_vowel,
                        PhonemeFeatures.linkVowel()),
                createRule(emptyChars, RuleParts.oAsCentralOh(), emptyChars, PhonemeFeatures.centralVowel(),
                        Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(hashColon, RuleParts.oAsCentral(), spaceChars, PhonemeFeatures.centralVowel()),
                createRule(hashColon, RuleParts.oAsCentralZ(), spaceChars, PhonemeFeatures.centralVowel(),
                        Phoneme.z_Voiced_alveolar_sibilant),
                createRule(emptyChars, RuleParts.oAsCentral(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(spaceChars, RuleParts.oAsWShortN(), emptyChars, Phoneme.w_voicedLabioVelarApproximant,
                        PhonemeFeatures.shortVowel(), Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.oAsOh(), emptyChars, Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(spaceChars, RuleParts.oAsOhLink(), emptyChars, Phoneme.o_Close_mid_back_rounded_vowel,
                        PhonemeFeatures.linkVowel(), PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.oAsShortLink(), emptyChars, PhonemeFeatures.shortVowel(),
                        PhonemeFeatures.linkVowel()),
                createRule(emptyChars, RuleParts.oAsOhBase(), RuleParts.aAyRightPlain(),
                        Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsOhBase(), RuleParts.oOhRight(), Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsOhBase(), RuleParts.oOhRightAlt(),
                        Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsOhL(), RuleParts.dAsD(), Phoneme.o_Close_mid_back_rounded_vowel,
                        Phoneme.l_Alveolar_lateral_approximant),
                createRule(emptyChars, RuleParts.oAsAwT(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.t_Voiceless_alveolar_stop),
                createRule(emptyChars, RuleParts.oAsShortF(), emptyChars, PhonemeFeatures.shortVowel(),
                        Phoneme.f_Voiceless_labiodental_fricative),
                createRule(spaceChars, RuleParts.oAsCombo(), emptyChars, PhonemeCombos.getAhUhCombo()),
                createRule(RuleParts.hAsH(), RuleParts.oAsCombo(), RuleParts.oComboRight(),
                        PhonemeCombos.getAhUhCombo()),
                createRule(emptyChars, RuleParts.oAsSchwaS(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.s_Voiceless_alveolar_fricative),
                createRule(emptyChars, RuleParts.oAsAwR(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.oAsUhD(), emptyChars, Phoneme.uh_Near_close_near_back_rounded_vowel,
                        PhonemeFeatures.dSound()),
                createRule(RuleParts.frequentContext(), RuleParts.oAsCombo(), RuleParts.oShortRight(),
                        PhonemeFeatures.shortVowel()),
                createRule(emptyChars, RuleParts.oAsOoP(), emptyChars, Phoneme.u_Close_back_rounded_vowel,
                        Phoneme.p_Voiceless_bilabial_stop),
                createRule(emptyChars, RuleParts.oAsCombo(), emptyChars, PhonemeCombos.getAhUhCombo()),
                createRule(emptyChars, RuleParts.oAsDiphthong(), emptyChars, DiphthongCombos.oDiphthong()),
                createRule(emptyChars, RuleParts.oAsOhNg(), emptyChars, Phoneme.o_Close_mid_back_rounded_vowel,
                        PhonemeFeatures.weakVowel(), Phoneme.ng_Velar_nasal),
                createRule(emptyChars, RuleParts.oAsDiphthongAlt(), emptyChars, DiphthongCombos.oDiphthong()),
                createRule(emptyChars, RuleParts.oAsAwRAlt(), emptyChars, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.urr_Alveolar_approximant),
                createRule(emptyChars, RuleParts.oAsUhK(), emptyChars, Phoneme.uh_Near_close_near_back_rounded_vowel,
                        Phoneme.k_Voiceless_velar_stop),
                createRule(emptyChars, RuleParts.oAsUhDAlt(), emptyChars, Phoneme.uh_Near_close_near_back_rounded_vowel,
                        PhonemeFeatures.dSound()),
                createRule(emptyChars, RuleParts.oAsOo(), emptyChars, Phoneme.u_Close_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsOhBase(), RuleParts.eAsSilent(),
                        Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsOhBase(), spaceChars, Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsOhShort(), emptyChars, Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(spaceChars, RuleParts.oAsOhNL(), emptyChars, Phoneme.o_Close_mid_back_rounded_vowel,
                        Phoneme.n_Alveolar_nasal, Phoneme.l_Alveolar_lateral_approximant,
                        Phoneme.i_Close_front_unrounded_vowel),
                createRule(spaceChars, RuleParts.oAsWShortNS(), emptyChars, Phoneme.w_voicedLabioVelarApproximant,
                        PhonemeFeatures.shortVowel(), Phoneme.n_Alveolar_nasal, Phoneme.s_Voiceless_alveolar_fricative),
                createRule(emptyChars, RuleParts.oAsOhNT(), emptyChars, Phoneme.o_Close_mid_back_rounded_vowel,
                        Phoneme.n_Alveolar_nasal, Phoneme.t_Voiceless_alveolar_stop),
                createRule(RuleParts.cAsS(), RuleParts.oAsOhBase(), RuleParts.uLeftThird(),
                        Phoneme.ah_Open_back_unrounded_vowel),
                createRule(emptyChars, RuleParts.oAsOhBase(), RuleParts.nAsN(), Phoneme.oh_Open_mid_back_rounded_vowel),
                createRule(RuleParts.oLeft(), RuleParts.oAsOhBase(), RuleParts.uLeftThird(),
                        PhonemeFeatures.shortVowel()),
                createRule(RuleParts.iAsDiphthong(), RuleParts.oAsSchwaN(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(hashColon, RuleParts.oAsSchwaN(), spaceChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(RuleParts.oSchwaNLeft(), RuleParts.oAsSchwaN(), emptyChars, Phoneme.AX_Mid_central_vowel,
                        Phoneme.n_Alveolar_nasal),
                createRule(emptyChars, RuleParts.oAsOhBase(), spaceST, Phoneme.o_Close_mid_back_rounded_vowel),
                createRule(emptyChars, RuleParts.oAsAwF(), RuleParts.frequentContext(),
                        Phoneme.oh_Open_mid_back_rounded_vowel, Phoneme.f_Voiceless_labiodental_fricative),
                createRule(emptyChars, RuleParts.oAsShortSoftT(), emptyChars, PhonemeFeatures.shortVowel(),
                        PhonemeFeatures.tSoftSound(), PhonemeFeatures.centralVowel()),
                createRule(emptyChars, RuleParts.oAsAwS(), spaceChars, Phoneme.oh_Open_mid_back_rounded_vowel,
                        Phoneme.s_Voiceless_alveolar_fricative),
                createRule(hashColonCaret, RuleParts.oAsShortM(), emptyChars, PhonemeFeatures.shortVowel(),
                        Phoneme.m_Bilabial_nasal),
                RuleParts.oLastRule(),
                silentRule
        );
    }
}
