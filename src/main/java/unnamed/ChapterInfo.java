package unnamed;

/**
 * An item with a title of its own (a letter's name, a phoneme's label): the detail header and the
 * vowel chart's long-press toast show it.
 */
public interface ChapterInfo {
    String getTitle();
}
