/*
 * Builds, per language, a table from packed consonant codes to readable names, and caches it.
 * forLanguage reduces any language tag to Dutch or English and builds that table once, on first
 * request. build walks every combination of manner, place and voicing and keeps only the codes a
 * speller accepts. It names those codes through name, adds ejective variants, and names clicks in
 * a separate pass. A code that ConsonantSpellingKt or IpaStringBuilderKt throws on gets no entry.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Names of the consonants the IPA spellers can write, per language, keyed by phoneme code: voicing,
 * place and manner read from the code (Phonemes), e.g. 539 gives "voiced palatal fricative".
 * English and Dutch have tables; any other language gets the English one.
 */
public final class IpaStringTables {
    /**
     * Cache of built tables, keyed "en" or "nl"; it is only read and written inside the
     * synchronized forLanguage, since HashMap has no locking of its own.
     */
    private static final Map<String, Map<Integer, String>> tables = new HashMap<>();

    private IpaStringTables() {
    }

    public static synchronized Map<Integer, String> forLanguage(String languageIsoCode) {
        // Null means English; after lowercasing, any tag starting with "nl" (e.g. "nl", "nl-BE",
        // "NL") is Dutch and everything else is English, so at most two tables are ever built.
        String lang = languageIsoCode == null ? "en" : languageIsoCode.toLowerCase(Locale.ROOT);
        if (!lang.startsWith("nl")) {
            lang = "en";
        } else {
            lang = "nl";
        }
        Map<Integer, String> table = tables.get(lang);
        // The first call for a language builds its table; later calls return that same
        // unmodifiable map.
        if (table == null) {
            table = Collections.unmodifiableMap(build(lang.equals("nl") ? DUTCH : ENGLISH));
            tables.put(lang, table);
        }
        return table;
    }

    /** Words of one language: voicing, places by place/4, manners by category/128, airstreams. */
    static final class Words {
        final String voiced, voiceless, ejective, click, nasalClick;
        final String[] places, manners;
        final boolean inflect;

        Words(String voiced, String voiceless, String ejective, String click, String nasalClick, String[] places, String[] manners, boolean inflect) {
            this.voiced = voiced;
            this.voiceless = voiceless;
            this.ejective = ejective;
            this.click = click;
            this.nasalClick = nasalClick;
            this.places = places;
            this.manners = manners;
            this.inflect = inflect;
        }
    }

    /**
     * Array positions matter: places[i] names place code 4*i and manners[i] names category 128*i;
     * a null slot is a place with no name, and name skips its codes.
     */
    static final Words ENGLISH = new Words("voiced", "voiceless", "ejective", "click", "nasal click",
            new String[]{"bilabial", "labiodental", "dental", "alveolar", "postalveolar", "retroflex", "palatal", "velar", "uvular",
                    "epiglottal", "glottal", "labial-velar", null, "labial-palatal", "palatal-velar", null, "linguolabial", null,
                    "velarized alveolar", null, "alveolo-palatal"},
            new String[]{"plosive", "nasal", "trill", "tap", "fricative", "lateral fricative", "approximant", "lateral approximant",
                    "affricate", "lateral affricate", "sibilant fricative", "lateral flap", "sibilant affricate"},
            false);

    static final Words DUTCH = new Words("stemhebbende", "stemloze", "ejectief", "klik", "nasale klik",
            new String[]{"bilabiale", "labiodentale", "dentale", "alveolaire", "postalveolaire", "retroflexe", "palatale", "velaire",
                    "uvulaire", "epiglottale", "glottale", "labiovelaire", null, "labiopalatale", "palatovelaire", null,
                    "linguolabiale", null, "gevelariseerde alveolaire", null, "alveolopalatale"},
            new String[]{"plosief", "nasaal", "tril", "tap", "fricatief", "laterale fricatief", "approximant", "laterale approximant",
                    "affricaat", "laterale affricaat", "sisklank", "laterale flap", "sissende affricaat"},
            true);

    static Map<Integer, String> build(Words words) {
        HashMap<Integer, String> table = new HashMap<>(512);
        // Category runs 0..1536 in steps of 128, i.e. manners[0..12], and place runs 0..80 in
        // steps of 4, i.e. places[0..20], matching the array lengths; voice takes only 0 and
        // VOICED. Example: place 24 and category 512 pick places[6] "palatal" and manners[4]
        // "fricative".
        for (int category = 0; category <= 1536; category += 128) {
            for (int place = 0; place <= 80; place += 4) {
                for (int voice = 0; voice <= Phonemes.VOICED; voice += Phonemes.VOICED) {
                    int code = 1 | voice | place | category;
                    // Only codes the consonant speller can write get a name.
                    if (!spells(code, false)) {
                        continue;
                    }
                    String name = name(words, code, null);
                    if (name != null) {
                        table.put(code, name);
                        // Ejective stops, fricatives and affricates carry the ejective bits (0x1800).
                        if (voice == 0 && (category == 0 || category == 512 || category == 640 || category == 1024 || category == 1152 || category == 1280 || category == 1536)) {
                            // The ejective name keeps the plain code's voicing and place, e.g. in
                            // English "voiceless velar plosive ejective" for place 28, category 0.
                            table.put(code | 0x1800, name(words, code, words.ejective));
                        }
                    }
                }
            }
        }
        // Clicks (manners 0, 1664, 1792, 1920; 128 is nasal) of the non-pulmonic set.
        int[] clickManners = {0, 128, 1664, 1792, 1920};
        // Clicks are named here rather than by name because categories 1664 and up would index
        // past the 13 manners; every click manner but 128 gets the same "click" word, so several
        // codes share one name. Places stop at 40 (places[0..10]).
        for (int manner : clickManners) {
            for (int place = 0; place <= 40; place += 4) {
                for (int voice = 0; voice <= Phonemes.VOICED; voice += Phonemes.VOICED) {
                    int code = 0x1001 | voice | place | manner;
                    if (!spells(code, true) || words.places[place / 4] == null) {
                        continue;
                    }
                    String kind = manner == 128 ? words.nasalClick : words.click;
                    table.put(code, (Phonemes.isVoiced(code) ? words.voiced : words.voiceless) + " " + words.places[place / 4] + " " + kind);
                }
            }
        }
        return table;
    }

    /**
     * Runs the real speller into a throwaway builder; any RuntimeException counts as "cannot write
     * this code", so the table lists only codes the spellers accept.
     */
    private static boolean spells(int code, boolean nonPulmonic) {
        try {
            if (nonPulmonic) {
                IpaStringBuilderKt.appendPhoneme(new StringBuilder(), code);
            } else {
                ConsonantSpellingKt.appendConsonant(new StringBuilder(), code);
            }
            return true;
        } catch (RuntimeException unsupported) {
            return false;
        }
    }

    /**
     * Returns null when the place slot is empty, which build uses to drop the code; a null
     * airstream gives the plain name.
     */
    private static String name(Words words, int code, String airstream) {
        String place = words.places[Phonemes.getPlace(code) / 4];
        if (place == null) {
            return null;
        }
        String manner = words.manners[Phonemes.getCategory(code) / 128];
        StringBuilder name = new StringBuilder();
        name.append(Phonemes.isVoiced(code) ? words.voiced : words.voiceless).append(' ').append(place).append(' ');
        if (airstream != null && words.inflect) {
            // Dutch puts the airstream before the noun: "stemloze velaire ejectieve plosief".
            name.append(airstream).append("e ");
        }
        name.append(manner);
        if (airstream != null && !words.inflect) {
            name.append(' ').append(airstream);
        }
        return name.toString();
    }
}
