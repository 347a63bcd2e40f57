package unnamed;

/**
 * What a letter row or detail card asks of its screen: copy, share, report (feedback mail) or
 * define a text, and open the alphabet choices.
 */
public interface DetailActionListener extends ClickListener, OnRequestListener {
    void onCopyText(CharSequence text);

    void shareText(CharSequence text);

    void displayNotice(CharSequence text);

    void displayStatus(CharSequence text);

    void loadAlphabetChoices();

    // The cards' menus call the same actions under these names.
    @Override
    default void onCopy(CharSequence text) {
        onCopyText(text);
    }

    @Override
    default void onShare(CharSequence text) {
        shareText(text);
    }

    default void onReportWrongTranslation(CharSequence text) {
        displayNotice(text);
    }

    @Override
    default void onReportWrong(CharSequence text) {
        displayNotice(text);
    }

    /** An alphabet entry of the list (EntryViewHolder) was tapped: open the alphabet choices. */
    default void onDetailClicked() {
        loadAlphabetChoices();
    }
}
