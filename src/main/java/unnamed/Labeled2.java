package unnamed;

/**
 * Has a label.
 */
public interface Labeled2 {
    String getLabel();
}
