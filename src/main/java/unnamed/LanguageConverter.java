package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The converter of one alphabet (Converters.forAlphabet): it reads the alphabet's letters into the
 * Latin transliteration of the letter data (res/raw/letters.tsv) and writes Latin text in its
 * letters. The Latin alphabet itself (WriteEngineConfig.LATIN) has no table: its text stays as it is.
 */
public final class LanguageConverter implements TransliteratingLanguageConverter<String> {
    public final short alphabet;
    private final LetterConverter reader;
    private final LetterConverter writer;

    private LanguageConverter(short alphabet, LetterConverter reader, LetterConverter writer) {
        this.alphabet = alphabet;
        this.reader = reader;
        this.writer = writer;
    }

    /** The Latin alphabet: text is read and written as it is. */
    public static LanguageConverter latin() {
        return unconverted(WriteEngineConfig.LATIN);
    }

    /** A converter of [alphabet] without letter tables: text is read and written as it is. */
    public static LanguageConverter unconverted(short alphabet) {
        return new LanguageConverter(alphabet, null, null);
    }

    /**
     * The converter of [letters] of [alphabet]. A glyph "Α α" is an upper- and a lower-case letter:
     * the upper one reads as the capitalised transliteration, and a capitalised (or upper-case)
     * transliteration writes the upper one. Where two letters share a transliteration the first
     * listed is written.
     */
    public static LanguageConverter of(short alphabet, List<SimpleLetter> letters) {
        nr1.g(letters, "letters");
        Map<String, AudioItem> read = new LinkedHashMap<>();
        Map<String, AudioItem> write = new LinkedHashMap<>();
        for (SimpleLetter letter : letters) {
            String[] glyphs = letter.getGlyph().trim().split("\\s+");
            String latin = letter.getTransliteration();
            if (glyphs.length == 0 || glyphs[0].isEmpty() || latin.isEmpty()) {
                continue;
            }
            String upper = glyphs[0];
            String lower = glyphs[glyphs.length - 1];
            String capital = capitalise(latin);
            if (glyphs.length > 1) {
                read.putIfAbsent(upper, new AudioItem(capital, WriteEngineConfig.LATIN));
            }
            read.putIfAbsent(lower, new AudioItem(latin, WriteEngineConfig.LATIN));
            write.putIfAbsent(latin, new AudioItem(lower, alphabet));
            write.putIfAbsent(capital, new AudioItem(upper, alphabet));
            write.putIfAbsent(latin.toUpperCase(Locale.ROOT), new AudioItem(upper, alphabet));
        }
        return new LanguageConverter(alphabet, new LetterConverter(read), new LetterConverter(write));
    }

    private static String capitalise(String text) {
        int first = text.codePointAt(0);
        return new String(Character.toChars(Character.toTitleCase(first))) + text.substring(Character.charCount(first));
    }

    public short getAlphabet() {
        return alphabet;
    }

    /** [text] written in this alphabet's letters read into Latin. */
    public String toLatin(String text, Script opts) {
        return reader == null ? text : reader.write(text, opts);
    }

    /** Latin [text] written in this alphabet's letters. */
    public String fromLatin(String text, Script opts) {
        return writer == null ? text : writer.write(text, opts);
    }

    @Override
    public String transliterate(String latinText, Script opts) {
        return fromLatin(latinText, opts);
    }
}
