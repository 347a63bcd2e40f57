package unnamed;

/**
 * A phoneme of the IPA chart as a detail page shows it: its index into the chart's phoneme labels
 * (CharacterDetailActivity titles the page with that label), and the phoneme as written output, if
 * it has one (a converter's dictionary value that holds it is written as that item).
 */
public final class DictionaryItem {
    private final int index;
    private final AudioItem audioItem;

    public DictionaryItem(int index) {
        this(index, null);
    }

    public DictionaryItem(int index, AudioItem audioItem) {
        this.index = index;
        this.audioItem = audioItem;
    }

    public int getIndex() {
        return index;
    }

    public AudioItem getAudioItem() {
        return audioItem;
    }

    /** The phoneme as written output (a letter row shows it in place of a name equal to the title). */
    public String getPrimary() {
        return audioItem != null ? audioItem.getText() : null;
    }
}
