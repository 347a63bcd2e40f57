package unnamed;

/** The settings pane's controller, the type PaneCallbacks.setController receives. */
public interface PaneController {
}
