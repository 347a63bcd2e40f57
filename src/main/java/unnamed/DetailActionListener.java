package unnamed;

/**
 * What a letter row or detail card asks of its screen: copy, share, report (feedback mail) or
 * define a text, and open the alphabet choices.
 */
public interface DetailActionListener {
    void onCopyText(CharSequence text);

    void shareText(CharSequence text);

    void displayNotice(CharSequence text);

    void displayStatus(CharSequence text);

    void loadAlphabetChoices();

    // The cards' menus call the same actions under these names.
    default void onCopy(CharSequence text) {
        onCopyText(text);
    }

    default void onShare(CharSequence text) {
        shareText(text);
    }

    default void onReportWrongTranslation(CharSequence text) {
        displayNotice(text);
    }
}
