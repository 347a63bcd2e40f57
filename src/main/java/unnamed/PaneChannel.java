package unnamed;

/** The settings pane's message channel, the type PaneCallbacks.setChannel receives. */
public interface PaneChannel {
}
