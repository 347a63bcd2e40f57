/*
 * Adds a name, through getName(), to the Described and Sized contracts.
 */
package unnamed;

public interface Named extends Described, Sized {
    String getName();
}
