/*
 * Mutable holder for a lock object, a list of listeners and an optional handler, reached through
 * getters and setters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** @noinspection FieldMayBeFinal*/
public final class ListenerRegistry<T> {

	public Object lock = new Object();
	/**
	 * The getter returns this list itself, so callers add or remove listeners on it directly.
	 */
	public List<Listener<T>> listeners = new ArrayList<>();
	/**
	 * Null until setHandler is called.
	 */
	public ListenerHandler handler;
	
	public final Object getLock() {
		return lock;
	}




	public final List<Listener<T>> getListeners() {
		return listeners;
	}




	public final ListenerHandler getHandler() {
		return handler;
	}




	public final void setLock(Object lock) {
		this.lock = lock;
	}




	public final void setHandler(ListenerHandler handler) {
		this.handler = handler;
	}
}
