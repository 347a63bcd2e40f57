package unnamed;

/** A list entry that carries its own alphabet code. */
public interface IndexedDesc extends ListItemDesc {
    short getCode();
}
