package unnamed;

/** A list entry's own data. */
public final class CharacterEntry {
    private CharacterEntry() {
    }

    /** Its title, its transliteration (null: none) and the alphabet code of its title's script (-1: none). */
    public interface Details {
        CharSequence getTitle();

        String getTransliteration();

        short getCode();
    }
}
