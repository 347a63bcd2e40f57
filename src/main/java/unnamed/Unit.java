/*
 * Keeps a single shared instance in a, which prints as kotlin.Unit.
 */
package unnamed;

public final class Unit {
    public static final Unit a = new Unit();

    public String toString() {
        return "kotlin.Unit";
    }
}
