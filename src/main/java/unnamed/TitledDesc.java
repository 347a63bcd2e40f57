package unnamed;

/** A header whose title is a string resource id, shown in title case. */
public interface TitledDesc {
    int getTitle();
}
