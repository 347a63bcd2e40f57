package unnamed;

/**
 * One conversion a TextConverter makes: a TranslitEvent whose unicode is the text written for its
 * source in the script of its code.
 */
public interface Conversion<S, T> extends TranslitEvent<S, T> {
}
