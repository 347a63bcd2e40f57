package unnamed;

/** What ResultCallbacks hands to its success and cancel callbacks. */
public interface Resettable {
}
