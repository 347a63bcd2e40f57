package unnamed;

public interface LabelProvider {
    /**
     * The label comes wrapped in wh4, not as a plain String.
     */
    wh4<String> getLabel();
}
