package unnamed;

/**
 * A list header whose title, subtitle and info text are string resource ids (-1: none). Negative
 * ids other than -1 go through {@code AppResources.Companion.getIdResolver()}.
 */
public interface InfoTitleItem {
    int getTitle();

    int getSubtitle();

    int getInfo();
}
