package unnamed;

/**
 * A converter that writes Latin text in its own alphabet (LanguageConverter;
 * TransliteratingConversion).
 */
public interface TransliteratingLanguageConverter<T> {
    T transliterate(String latinText, Script opts);
}
