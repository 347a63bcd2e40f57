package unnamed;

/**
 * Implementations supply a yh1 through getPrimary and an ai1 through getFirst.
 */
public interface ItemProvider {
    yh1 getPrimary();

    ai1 getFirst();
}
