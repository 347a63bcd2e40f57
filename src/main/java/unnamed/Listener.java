package unnamed;

/**
 * Has a single method, so a lambda or method reference can implement it. T is the kind of the
 * ListenerRegistry<T> that keeps it; onEvent does not use it.
 */
public interface Listener<T> {
	void onEvent(Event event);

}
