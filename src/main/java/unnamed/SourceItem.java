package unnamed;

/** The item an ItemSource holds. */
public interface SourceItem {
}
