package unnamed;

/** What a detail card's menu asks of its screen: copy, share, define or report its text. */
public interface ClickListener {
    void onCopy(CharSequence text);

    void onShare(CharSequence text);

    void onDefine(CharSequence text);

    void onReportWrong(CharSequence text);
}
