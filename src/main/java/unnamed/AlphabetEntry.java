package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A letter of a dictionary's alphabet index (ScriptConfig.alphabetIndexForDictionary): its text,
 * the alphabet it belongs to, the label on its button, its title and name, and a title qualified by
 * its group (null when it has none). A letter of the index comes with the letters grouped under it.
 */
public final class AlphabetEntry {
    public final String text;
    public final short alphabet;
    public final String label;
    public final String title;
    public final String name;
    public final String qualifiedTitle;
    public final String transliteration;
    public final String description;
    public final int orderIndex;
    public final long createdAt;

    public AlphabetEntry(String text, short alphabet, String label, String title, String name, String qualifiedTitle,
            String transliteration, String description, int orderIndex, long createdAt) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        this.text = text;
        this.alphabet = alphabet;
        this.label = label;
        this.title = title;
        this.name = name;
        this.qualifiedTitle = qualifiedTitle;
        this.transliteration = transliteration;
        this.description = description;
        this.orderIndex = orderIndex;
        this.createdAt = createdAt;
    }

    // Bits 32 to 512 of the mask default the last five (no qualified title, transliteration or
    // description, order 0, no creation time).
    public AlphabetEntry(String text, short alphabet, String label, String title, String name, String qualifiedTitle,
            String transliteration, String description, int orderIndex, long createdAt, int mask, DefaultConstructorMarker marker) {
        this(text, alphabet, label, title, name, (mask & 32) != 0 ? null : qualifiedTitle,
                (mask & 64) != 0 ? null : transliteration, (mask & 128) != 0 ? null : description,
                (mask & 256) != 0 ? 0 : orderIndex, (mask & 512) != 0 ? 0L : createdAt);
    }

    public String getText() {
        return this.text;
    }

    public short getAlphabet() {
        return this.alphabet;
    }

    public String getLabel() {
        return this.label;
    }

    public String getTitle() {
        return this.title;
    }

    public String getName() {
        return this.name;
    }

    public String getQualifiedTitle() {
        return this.qualifiedTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlphabetEntry)) {
            return false;
        }
        AlphabetEntry other = (AlphabetEntry) o;
        return this.alphabet == other.alphabet && this.text.equals(other.text) && this.label.equals(other.label)
                && this.title.equals(other.title) && this.name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return (this.alphabet * 31 + this.text.hashCode()) * 31 + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "AlphabetEntry(" + this.text + ", alphabet=" + this.alphabet + ")";
    }
}
