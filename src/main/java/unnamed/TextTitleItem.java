package unnamed;

/** A header whose title is ready text. */
public interface TextTitleItem {
    CharSequence getText();
}
