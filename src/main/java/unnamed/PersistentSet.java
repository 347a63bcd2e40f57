/*
 * Interface whose plus and minus take one element and return a PersistentSet.
 */
package unnamed;

public interface PersistentSet<E> extends jm1<E>, em1 {
    PersistentSet<E> plus(E element);

    PersistentSet<E> minus(E element);
}
