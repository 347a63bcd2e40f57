package unnamed;

/**
 * A Sizes element that gives access to a Session.
 */
public interface SessionHolder extends Sizes.Element {
    Session getSession();
}
