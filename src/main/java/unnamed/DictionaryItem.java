package unnamed;

/**
 * A phoneme of the IPA chart as a detail page shows it: its index into the chart's phoneme labels
 * (CharacterDetailActivity titles the page with that label).
 */
public final class DictionaryItem {
    private final int index;

    public DictionaryItem(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
