package unnamed;

/** Sound details that carry a text of their own; a letter row shows that text as its main line. */
public interface TextDetails extends PlaybackCallbacks.Details {
    String getText();
}
