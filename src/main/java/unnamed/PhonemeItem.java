package unnamed;

public final class PhonemeItem implements DetailContent {
    public final DictionaryItem phoneme;
    // Fixed view type of this item.
    public final int viewType = 21;

    @Override
    public int getViewType() {
        return this.viewType;
    }

    /**
     * The phoneme must be non-null. The view type is always 21, whatever phoneme is passed.
     */
    public PhonemeItem(DictionaryItem phoneme) {
        Checks.checkParameter(phoneme, "phoneme");
        this.phoneme = phoneme;
    }

    public final DictionaryItem getPhoneme() {
        return this.phoneme;
    }

    /** The phoneme's index into the chart's labels (the detail page's title). */
    public final int getPhonemeIndex() {
        return this.phoneme.getIndex();
    }
}
