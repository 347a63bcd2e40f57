/*
 * Single-method contract for an object that reports whether it is valid.
 */
package unnamed;

public interface Validatable {
    boolean isValid();
}
