package unnamed;

/**
 * Contract for anything exposing a String label via getLabel.
 */
public interface Labeled {

    public abstract String getLabel();
}
