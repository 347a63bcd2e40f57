package unnamed;

/**
 * The handler a ListenerRegistry holds (getHandler/setHandler); no file calls a member of it.
 */
public interface ListenerHandler {
}
