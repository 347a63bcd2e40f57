package unnamed;

/**
 * One step of a transliteration: a source piece written in the script with the given code, its
 * unicode text and transliteration, and the piece of the original text it comes from (rootEvent).
 */
public interface TranslitEvent<S, T> {
    S getSource();

    PageInfo getRootEvent();

    short getCode();

    String getUnicode();

    String getTransliteration();

    String getResolvedUnicode();
}
