/*
 * Turns IPA chart symbols and string resource ids into display text by two separate routes. One
 * maps a symbol's numeric code to an Android string resource through a chain of nested switches
 * and reads the text from Resources, giving null when no positive id results. The other looks a
 * resource id up in a per-language table from IpaStringTables and memoises the answer in a
 * caller-owned two-level HashMap, keyed first by language code and then by resource id.
 * resolveWithCache reads that map before falling back to resolveString, which writes to it, and
 * here every read and write of the nested maps goes through getCached and putCached.
 */
package unnamed;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

import net.lorbetix.nederlandsewet.R;

/**
 * Has only static helpers and no fields, so any caching state lives in the map a caller passes in
 * and shares between calls.
 */
public final class IpaStringsKt {

    /**
     * Resolves without reading the cache: it always consults the language table and, when a cache
     * is given, stores the answer under that language and id before returning it, replacing any
     * earlier entry for the same pair.
     */
    public static final String resolveString(int resId, String languageIsoCode, HashMap<String, HashMap<Integer, String>> ipaStringCache) {
        // The table for languageIsoCode is requested on every call and not kept here, so each call
        // for the same language asks IpaStringTables for it again.
        Map<Integer, String> strings = IpaStringTables.forLanguage(languageIsoCode);
        // Map.get gives null when the table has no entry for resId, and that null flows on to the
        // cache and to the caller.
        String ipaString = strings.get(resId);
        // A null cache turns memoisation off and the table value is simply returned. With a cache,
        // even a null result is stored, but getCached cannot tell a stored null from a missing
        // entry, so resolveWithCache looks such an id up in the table again on every call.
        if (ipaStringCache != null) {
            putCached(ipaStringCache, languageIsoCode, resId, ipaString);
        }
        return ipaString;
    }

    /**
     * Cache-first lookup: with a cache, a non-null entry for the language code and resId is
     * returned at once, and otherwise resolveString reads the language table and fills the cache.
     * For example, the first call for some language and id misses, resolves from the table and
     * stores the text; a second call with the same language and id returns the stored text without
     * touching the table.
     */
    public static final String resolveWithCache(int resId, String languageIsoCode, HashMap<String, HashMap<Integer, String>> ipaStringCache) {
        nr1.g(languageIsoCode, "langCode");
        String str = null;
        // Without a cache the method behaves exactly like resolveString called with a null cache.
        if (ipaStringCache != null) {
            str = getCached(ipaStringCache, languageIsoCode, resId);
            // Only a non-null hit returns early; both a miss and a stored null fall through to a
            // fresh table lookup.
            if (str != null) {
                return str;
            }
        }
        // resolveString gets the same cache, so this miss is recorded for the next call with the
        // same language and id.
        String ipaString = resolveString(resId, languageIsoCode, ipaStringCache);
        return ipaString;
    }

    /**
     * Reads one entry from the two-level cache. It returns null when the language has no inner map
     * yet or when the inner map has no value for resId, and callers cannot tell either case from a
     * stored null.
     */
    public static final <T> T getCached(HashMap<String, HashMap<Integer, T>> hashMap, String languageIsoCode, int resId) {
        nr1.g(hashMap, "<this>");
        nr1.g(languageIsoCode, "languageIsoCode");
        // An absent language means nothing for it has been stored through putCached yet, so there
        // is no inner map to search.
        HashMap<Integer, T> map = hashMap.get(languageIsoCode);
        if (map == null) {
            return null;
        }
        // resId is boxed to Integer to match the inner map's key type, and HashMap matches keys by
        // equals, so any boxed copy of the same int finds the entry.
        return map.get(resId);
    }

    /**
     * Gives the id to use for a symbol: the string resource mapped to its code, or the code itself
     * when no mapping applies. For example, a symbol with code -131172 yields
     * R.string.ipa_bilabial, while a symbol with code 7 has no case and comes back as 7.
     */
    public static final int getIpaResId(IpaChart.Symbol character) {
        nr1.g(character, "<this>");
        int resId = ipaCodeToResId(character.getCode());
        // ipaCodeToResId returns unmatched values unchanged, so a negative result here comes from
        // an unmapped negative code, and replacing it with getCode() keeps the same number. For
        // -131229, which has no case, this method returns -131229.
        if (resId < 0) {
            resId = character.getCode();
        }
        return resId;
    }

    // Maps an internal IPA code to its string resource; any other value is returned unchanged.
    public static final int ipaCodeToResId(int value) {
        int i;
        // The lookup is split into nested switches, each covering one group of codes, most of them
        // consecutive runs. A value no case of a switch matches drops to that switch's default,
        // which tries the next group, and the innermost default returns the value unchanged. A new
        // code must go into the switch whose group it belongs to or into a new nested level, and
        // each case must set i and break so that exactly one resource id is chosen.
        switch (value) {
            // First group: the six codes -1413216 through -1413211, mapped in order to the
            // resources from ipa_extra_high_top to ipa_upstep.
            case -1413216:
                i = R.string.ipa_extra_high_top;
                break;
            case -1413215:
                i = R.string.ipa_high;
                break;
            case -1413214:
                i = R.string.ipa_low;
                break;
            case -1413213:
                i = R.string.ipa_extra_low_bottom;
                break;
            case -1413212:
                i = R.string.ipa_downstep;
                break;
            case -1413211:
                i = R.string.ipa_upstep;
                break;
            // Every input outside that run of six moves on to the next group.
            default:
                // Second group: scattered codes between -231179 and -990 that form no run, each
                // matched on its own. For example, -990 selects R.string.vowel and -3911 selects
                // R.string.explanation_voiceless.
                switch (value) {
                    case -231179:
                        i = R.string.ipa_pharyngeal_epi_glottal;
                        break;
                    case -161204:
                        i = R.string.non_sibilant_affricative;
                        break;
                    case -151204:
                        i = R.string.ipa_non_sibilant_fricative;
                        break;
                    case -141204:
                        i = R.string.ipa_tenuis_voiced;
                        break;
                    case -141172:
                        i = R.string.ipa_manner;
                        break;
                    case -131328:
                        i = R.string.explanation_alveolo_palatal;
                        break;
                    case -131295:
                        i = R.string.ipa_description_prosodic_pause;
                        break;
                    case -131277:
                        i = R.string.ipa_alveolo_palatal;
                        break;
                    case -3911:
                        i = R.string.explanation_voiceless;
                        break;
                    case -990:
                        i = R.string.vowel;
                        break;
                    default:
                        // Third group: the five consecutive codes -141202 through -141198, mapped
                        // to the laryngeal, dorsal, coronal, labial and place labels in that
                        // order.
                        switch (value) {
                            case -141202:
                                i = R.string.ipa_laryngeal;
                                break;
                            case -141201:
                                i = R.string.ipa_dorsal;
                                break;
                            case -141200:
                                i = R.string.ipa_coronal;
                                break;
                            case -141199:
                                i = R.string.ipa_labial;
                                break;
                            case -141198:
                                i = R.string.ipa_place;
                                break;
                            default:
                                // Fourth group: the consecutive run -131265 through -131230,
                                // beginning with R.string.consonant. In much of this run an
                                // explanation and its label sit on adjacent codes with the
                                // explanation first, for example -131253 gives
                                // explanation_unrounded and -131252 gives ipa_unrounded.
                                switch (value) {
                                    case -131265:
                                        i = R.string.consonant;
                                        break;
                                    case -131264:
                                        i = R.string.ipa_clicks;
                                        break;
                                    case -131263:
                                        i = R.string.explanation_implosive;
                                        break;
                                    case -131262:
                                        i = R.string.ipa_implosive;
                                        break;
                                    case -131261:
                                        i = R.string.explanation_fricative;
                                        break;
                                    case -131260:
                                        i = R.string.explanation_ejective;
                                        break;
                                    case -131259:
                                        i = R.string.ipa_ejectives;
                                        break;
                                    case -131258:
                                        i = R.string.explanation_nasal;
                                        break;
                                    case -131257:
                                        i = R.string.explanation_lateral;
                                        break;
                                    case -131256:
                                        i = R.string.explanation_flap_tap;
                                        break;
                                    case -131255:
                                        i = R.string.explanation_approximant;
                                        break;
                                    case -131254:
                                        i = R.string.explanation_affricate;
                                        break;
                                    case -131253:
                                        i = R.string.explanation_unrounded;
                                        break;
                                    case -131252:
                                        i = R.string.ipa_unrounded;
                                        break;
                                    case -131251:
                                        i = R.string.explanation_rounded;
                                        break;
                                    case -131250:
                                        i = R.string.ipa_rounded;
                                        break;
                                    case -131249:
                                        i = R.string.explanation_tenuis;
                                        break;
                                    case -131248:
                                        i = R.string.explanation_labio_dental;
                                        break;
                                    case -131247:
                                        i = R.string.explanation_trill;
                                        break;
                                    case -131246:
                                        i = R.string.explanation_stop;
                                        break;
                                    case -131245:
                                        i = R.string.explanation_alveolar;
                                        break;
                                    case -131244:
                                        i = R.string.explanation_velarized;
                                        break;
                                    // -131243 through -131237 give the explanation resources from
                                    // explanation_open to explanation_close, the same order the
                                    // ipa_ labels at -131195 through -131189 use further down.
                                    case -131243:
                                        i = R.string.explanation_open;
                                        break;
                                    case -131242:
                                        i = R.string.explanation_near_open;
                                        break;
                                    case -131241:
                                        i = R.string.explanation_open_mid;
                                        break;
                                    case -131240:
                                        i = R.string.explanation_mid;
                                        break;
                                    case -131239:
                                        i = R.string.explanation_close_mid;
                                        break;
                                    case -131238:
                                        i = R.string.explanation_near_close;
                                        break;
                                    case -131237:
                                        i = R.string.explanation_close;
                                        break;
                                    case -131236:
                                        i = R.string.ipa_mid_front;
                                        break;
                                    case -131235:
                                        i = R.string.ipa_near_front;
                                        break;
                                    case -131234:
                                        i = R.string.ipa_near_back;
                                        break;
                                    case -131233:
                                        i = R.string.explanation_back;
                                        break;
                                    case -131232:
                                        i = R.string.explanation_central;
                                        break;
                                    case -131231:
                                        i = R.string.explanation_front;
                                        break;
                                    // -131230 ends this run, and -131229 has no case in any
                                    // switch, so it drops through every default and is returned
                                    // unchanged.
                                    case -131230:
                                        i = R.string.explanation_laminal;
                                        break;
                                    default:
                                        // Fifth group: only -131228, -131227 and -131226, mapped
                                        // to the palatal, pharyngeal and velar explanations;
                                        // -131225 is likewise absent and passes through unchanged.
                                        switch (value) {
                                            case -131228:
                                                i = R.string.explanation_palatal;
                                                break;
                                            case -131227:
                                                i = R.string.explanation_pharyngeal;
                                                break;
                                            case -131226:
                                                i = R.string.explanation_velar;
                                                break;
                                            default:
                                                // Sixth and largest group: the consecutive run
                                                // -131224 through -131114, whose resources run from
                                                // explanation_labial_alveolar to ipa_half_long. For
                                                // example, -131200 selects R.string.ipa_nasal and
                                                // -131199 selects R.string.ipa_stop.
                                                switch (value) {
                                                    case -131224:
                                                        i = R.string.explanation_labial_alveolar;
                                                        break;
                                                    case -131223:
                                                        i = R.string.explanation_linguo_labial;
                                                        break;
                                                    case -131222:
                                                        i = R.string.explanation_labio_velar;
                                                        break;
                                                    case -131221:
                                                        i = R.string.explanation_glottal;
                                                        break;
                                                    case -131220:
                                                        i = R.string.explanation_uvular;
                                                        break;
                                                    case -131219:
                                                        i = R.string.explanation_retro_flex;
                                                        break;
                                                    case -131218:
                                                        i = R.string.explanation_post_alveolar;
                                                        break;
                                                    case -131217:
                                                        i = R.string.explanation_bilabial;
                                                        break;
                                                    case -131216:
                                                        i = R.string.explanation_sibilant;
                                                        break;
                                                    case -131215:
                                                        i = R.string.ipa_sibilant;
                                                        break;
                                                    case -131214:
                                                        i = R.string.ipa_lateral_nasal;
                                                        break;
                                                    case -131213:
                                                        i = R.string.ipa_tenuis;
                                                        break;
                                                    case -131212:
                                                        i = R.string.ipa_lateral;
                                                        break;
                                                    case -131211:
                                                        i = R.string.ipa_sibilant_affricative;
                                                        break;
                                                    case -131210:
                                                        i = R.string.ipa_lateral_flap_tap;
                                                        break;
                                                    case -131209:
                                                        i = R.string.ipa_sibilant_fricative;
                                                        break;
                                                    case -131208:
                                                        i = R.string.ipa_affricate;
                                                        break;
                                                    case -131207:
                                                        i = R.string.ipa_lateral_approximant;
                                                        break;
                                                    case -131206:
                                                        i = R.string.ipa_approximant;
                                                        break;
                                                    case -131205:
                                                        i = R.string.ipa_lateral_affricate;
                                                        break;
                                                    case -131204:
                                                        i = R.string.ipa_lateral_fricative;
                                                        break;
                                                    case -131203:
                                                        i = R.string.ipa_fricative;
                                                        break;
                                                    case -131202:
                                                        i = R.string.ipa_flap_tap;
                                                        break;
                                                    case -131201:
                                                        i = R.string.ipa_trill;
                                                        break;
                                                    case -131200:
                                                        i = R.string.ipa_nasal;
                                                        break;
                                                    case -131199:
                                                        i = R.string.ipa_stop;
                                                        break;
                                                    // -131198 through -131189 are the ipa_ labels for
                                                    // back, central and front and then open down to
                                                    // close, matching the order of the explanation
                                                    // resources at -131233 through -131231 and -131243
                                                    // through -131237.
                                                    case -131198:
                                                        i = R.string.ipa_back;
                                                        break;
                                                    case -131197:
                                                        i = R.string.ipa_central;
                                                        break;
                                                    case -131196:
                                                        i = R.string.ipa_front;
                                                        break;
                                                    case -131195:
                                                        i = R.string.ipa_open;
                                                        break;
                                                    case -131194:
                                                        i = R.string.ipa_near_open;
                                                        break;
                                                    case -131193:
                                                        i = R.string.ipa_open_mid;
                                                        break;
                                                    case -131192:
                                                        i = R.string.ipa_mid;
                                                        break;
                                                    case -131191:
                                                        i = R.string.ipa_close_mid;
                                                        break;
                                                    case -131190:
                                                        i = R.string.ipa_near_close;
                                                        break;
                                                    case -131189:
                                                        i = R.string.ipa_close;
                                                        break;
                                                    // -131188 through -131185 select the glottal, stiff,
                                                    // modal and slack voiced labels, one code each, in
                                                    // that order.
                                                    case -131188:
                                                        i = R.string.ipa_glottal_voiced;
                                                        break;
                                                    case -131187:
                                                        i = R.string.ipa_stiff_voiced;
                                                        break;
                                                    case -131186:
                                                        i = R.string.ipa_modal_voiced;
                                                        break;
                                                    case -131185:
                                                        i = R.string.ipa_slack_voiced;
                                                        break;
                                                    case -131184:
                                                        i = R.string.ipa_velarized_alveolar;
                                                        break;
                                                    case -131183:
                                                        i = R.string.ipa_labial_alveolar;
                                                        break;
                                                    case -131182:
                                                        i = R.string.ipa_labio_velar;
                                                        break;
                                                    case -131181:
                                                        i = R.string.ipa_glottal;
                                                        break;
                                                    case -131180:
                                                        i = R.string.ipa_pharyngeal;
                                                        break;
                                                    case -131179:
                                                        i = R.string.ipa_uvular;
                                                        break;
                                                    case -131178:
                                                        i = R.string.ipa_velar;
                                                        break;
                                                    case -131177:
                                                        i = R.string.ipa_palatal;
                                                        break;
                                                    case -131176:
                                                        i = R.string.ipa_retro_flex;
                                                        break;
                                                    case -131175:
                                                        i = R.string.ipa_post_alveolar;
                                                        break;
                                                    case -131174:
                                                        i = R.string.ipa_alveolar;
                                                        break;
                                                    case -131173:
                                                        i = R.string.ipa_labio_dental;
                                                        break;
                                                    case -131172:
                                                        i = R.string.ipa_bilabial;
                                                        break;
                                                    // -131171 and -131170 pair a description with its
                                                    // label, ipa_description_syllable_break then
                                                    // ipa_syllable_break; the same
                                                    // description-then-label order appears for stress at
                                                    // -131105 and -131104 and at -131103 and -131102.
                                                    case -131171:
                                                        i = R.string.ipa_description_syllable_break;
                                                        break;
                                                    case -131170:
                                                        i = R.string.ipa_syllable_break;
                                                        break;
                                                    case -131169:
                                                        i = R.string.ipa_raised;
                                                        break;
                                                    case -131168:
                                                        i = R.string.ipa_palatalized;
                                                        break;
                                                    case -131167:
                                                        i = R.string.ipa_description_syllabic_consonants;
                                                        break;
                                                    case -131166:
                                                        i = R.string.ipa_description_long;
                                                        break;
                                                    // -131165 through -131160 select the release labels,
                                                    // from ipa_voiceless_velar_fricative_release to
                                                    // ipa_nasal_release.
                                                    case -131165:
                                                        i = R.string.ipa_voiceless_velar_fricative_release;
                                                        break;
                                                    case -131164:
                                                        i = R.string.ipa_lateral_release;
                                                        break;
                                                    case -131163:
                                                        i = R.string.ipa_no_audible_release;
                                                        break;
                                                    case -131162:
                                                        i = R.string.ipa_mid_central_vowel_release;
                                                        break;
                                                    case -131161:
                                                        i = R.string.ipa_voiceless_dental_fricative_release;
                                                        break;
                                                    case -131160:
                                                        i = R.string.ipa_nasal_release;
                                                        break;
                                                    case -131159:
                                                        i = R.string.ipa_aspirated;
                                                        break;
                                                    case -131158:
                                                        i = R.string.ipa_rhotic;
                                                        break;
                                                    case -131157:
                                                        i = R.string.ipa_retracted_tongue_root;
                                                        break;
                                                    case -131156:
                                                        i = R.string.ipa_velarized_or_pharyngealized;
                                                        break;
                                                    case -131155:
                                                        i = R.string.ipa_less_rounded;
                                                        break;
                                                    case -131154:
                                                        i = R.string.ipa_labialized;
                                                        break;
                                                    case -131153:
                                                        i = R.string.ipa_more_rounded;
                                                        break;
                                                    case -131152:
                                                        i = R.string.ipa_nasalized;
                                                        break;
                                                    case -131151:
                                                        i = R.string.ipa_velarized;
                                                        break;
                                                    case -131150:
                                                        i = R.string.ipa_advanced_tongue_root;
                                                        break;
                                                    case -131149:
                                                        i = R.string.ipa_pharyngealized;
                                                        break;
                                                    case -131148:
                                                        i = R.string.ipa_ejective;
                                                        break;
                                                    case -131147:
                                                        i = R.string.ipa_lowered;
                                                        break;
                                                    case -131146:
                                                        i = R.string.ipa_mid_centralized;
                                                        break;
                                                    case -131145:
                                                        i = R.string.ipa_retracted;
                                                        break;
                                                    case -131144:
                                                        i = R.string.ipa_laminal;
                                                        break;
                                                    case -131143:
                                                        i = R.string.ipa_linguo_labial;
                                                        break;
                                                    case -131142:
                                                        i = R.string.ipa_centralized;
                                                        break;
                                                    case -131141:
                                                        i = R.string.ipa_advanced;
                                                        break;
                                                    // From -131140 to -131131 the order is reversed: the
                                                    // ipa_ label comes first and its explanation sits on
                                                    // the next code, as with -131140 ipa_apical and
                                                    // -131139 explanation_apical, or -131132 ipa_voiced
                                                    // and -131131 explanation_voiced.
                                                    case -131140:
                                                        i = R.string.ipa_apical;
                                                        break;
                                                    case -131139:
                                                        i = R.string.explanation_apical;
                                                        break;
                                                    case -131138:
                                                        i = R.string.ipa_dental;
                                                        break;
                                                    case -131137:
                                                        i = R.string.explanation_dental;
                                                        break;
                                                    case -131136:
                                                        i = R.string.ipa_creaky_voiced;
                                                        break;
                                                    case -131135:
                                                        i = R.string.explanation_creaky_voiced;
                                                        break;
                                                    case -131134:
                                                        i = R.string.ipa_breathy_voiced;
                                                        break;
                                                    case -131133:
                                                        i = R.string.explanation_breathy_voiced;
                                                        break;
                                                    case -131132:
                                                        i = R.string.ipa_voiced;
                                                        break;
                                                    case -131131:
                                                        i = R.string.explanation_voiced;
                                                        break;
                                                    // -131130, ipa_voiceless, has no explanation beside
                                                    // it; explanation_voiceless is reached only through
                                                    // -3911 in the second group.
                                                    case -131130:
                                                        i = R.string.ipa_voiceless;
                                                        break;
                                                    case -131129:
                                                        i = R.string.ipa_non_syllabic;
                                                        break;
                                                    case -131128:
                                                        i = R.string.ipa_description_non_syllabic_consonants;
                                                        break;
                                                    case -131127:
                                                        i = R.string.ipa_syllabic;
                                                        break;
                                                    case -131126:
                                                        i = R.string.ipa_description_tense;
                                                        break;
                                                    // -131125 through -131117 cover the boundary, link
                                                    // and break entries, alternating label and
                                                    // description from -131122 onward, for example
                                                    // -131120 ipa_major_break and -131119
                                                    // ipa_description_break_major.
                                                    case -131125:
                                                        i = R.string.ipa_prosodic_boundary;
                                                        break;
                                                    case -131124:
                                                        i = R.string.ipa_phrase_boundary;
                                                        break;
                                                    case -131123:
                                                        i = R.string.ipa_word_boundary;
                                                        break;
                                                    case -131122:
                                                        i = R.string.ipa_linked;
                                                        break;
                                                    case -131121:
                                                        i = R.string.ipa_description_link;
                                                        break;
                                                    case -131120:
                                                        i = R.string.ipa_major_break;
                                                        break;
                                                    case -131119:
                                                        i = R.string.ipa_description_break_major;
                                                        break;
                                                    case -131118:
                                                        i = R.string.ipa_minor_break;
                                                        break;
                                                    case -131117:
                                                        i = R.string.ipa_description_break_minor;
                                                        break;
                                                    case -131116:
                                                        i = R.string.ipa_extra_short;
                                                        break;
                                                    case -131115:
                                                        i = R.string.ipa_description_short;
                                                        break;
                                                    // -131114, ipa_half_long, ends this run; the codes
                                                    // -131113 through -131109 have no case and come back
                                                    // unchanged.
                                                    case -131114:
                                                        i = R.string.ipa_half_long;
                                                        break;
                                                    default:
                                                        // Last group: the eight codes -131108 through
                                                        // -131101, ending with R.string.ipa_suprasegmentals
                                                        // at -131101; ipa_long is here at -131106 rather
                                                        // than beside ipa_half_long.
                                                        switch (value) {
                                                            case -131108:
                                                                i = R.string.ipa_tone_contours;
                                                                break;
                                                            case -131107:
                                                                i = R.string.ipa_level_tones;
                                                                break;
                                                            case -131106:
                                                                i = R.string.ipa_long;
                                                                break;
                                                            case -131105:
                                                                i = R.string.ipa_description_stress_secondary;
                                                                break;
                                                            case -131104:
                                                                i = R.string.ipa_secondary_stress;
                                                                break;
                                                            case -131103:
                                                                i = R.string.ipa_description_stress_primary;
                                                                break;
                                                            case -131102:
                                                                i = R.string.ipa_primary_stress;
                                                                break;
                                                            case -131101:
                                                                i = R.string.ipa_suprasegmentals;
                                                                break;
                                                            default:
                                                                // Innermost fallback: a value that matched no case,
                                                                // whether positive, zero or an unlisted negative
                                                                // code such as -131100, is returned as is.
                                                                // getIpaResId and getIpaString then decide by its
                                                                // sign whether to use it.
                                                                i = value;
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                        }
                        break;
                }
                break;
        }
        // Every case and the innermost default assign i before breaking, so i is set on every path
        // that reaches this return.
        return i;
    }

    /**
     * Stores one value in the two-level cache, creating the language's inner map on first use. It
     * returns what HashMap.put reports as the previous value for that id, or null if there was
     * none, and null values are stored as given.
     */
    public static final <T> T putCached(HashMap<String, HashMap<Integer, T>> hashMap, String str, int resId, T ipaString) {
        nr1.g(hashMap, "<this>");
        nr1.g(str, "str");
        HashMap<Integer, T> map = hashMap.get(str);
        if (map == null) {
            // The inner map is created with a requested capacity of 150 so it can take many
            // entries for a language before resizing. It is put into the outer map before the
            // value is stored, so the new entry is reachable through getCached at once.
            map = new HashMap<>(150);
            hashMap.put(str, map);
        }
        // HashMap.put returns the displaced value, so a caller can see whether an earlier entry
        // for this language and id was replaced; resolveString ignores it.
        return map.put(resId, ipaString);
    }

    /**
     * Returns a symbol's text read from Android resources, or null when its code leads to no
     * positive id. For example, -131172 maps to R.string.ipa_bilabial and that string's text is
     * returned; -131229 has no case, stays -131229 and gives null; 0 stays 0 and also gives null.
     */
    public static final String getIpaString(IpaChart.Symbol character, Resources resources) {
        nr1.g(character, "<this>");
        nr1.g(resources, "res");
        // Same mapping and negative-code fallback as getIpaResId, done inline here instead of
        // calling that method.
        int resId = ipaCodeToResId(character.getCode());
        if (resId < 0) {
            resId = character.getCode();
        }
        String str = null;
        // Only a positive id reaches getString, and zero and negative values return null without
        // touching Resources. A positive code that is not a string resource of this app makes
        // getString throw Resources.NotFoundException instead of returning null.
        if (resId > 0) {
            str = resources.getString(resId);
        }
        return str;
    }
}
