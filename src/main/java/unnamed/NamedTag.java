/*
 * vl1.a subclass that stores a single name string exactly as given, possibly null.
 */
package unnamed;

public final class NamedTag extends vl1.a {
    public final String name;

    public NamedTag(String name) {
        this.name = name;
    }
}
