/*
 * Maps one untyped value to another, with no generic type checks.
 */
package unnamed;

public interface Transformer2 {
    Object transform(Object value);
}
