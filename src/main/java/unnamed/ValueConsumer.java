/*
 * Callback base: a subclass receives each value of type S through accept.
 */
package unnamed;

public abstract class ValueConsumer<S> {
    public abstract void accept(S x);
}
