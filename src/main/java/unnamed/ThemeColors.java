/*
 * Supplies the primary, surface, secondary and outline DictionaryItem entries.
 */
package unnamed;

public interface ThemeColors {
    DictionaryItem getPrimary();

    DictionaryItem getSurface();

    DictionaryItem getSecondary();

    DictionaryItem getOutline();
}
