package unnamed;

/**
 * A Textual that wraps another; what it stands for is its content.
 */
public interface WrappedTextual extends Textual {
    Textual getContent();
}
