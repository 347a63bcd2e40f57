package unnamed;

/** A node of a law's structure tree; a() is its kind ("Arti" for an article). */
public interface DocumentItem {
    String a();
}
