package unnamed;

/**
 * What the settings pane hands its listener (PaneListener): the pane's controller and its message
 * channel, each set once the pane has them.
 */
public interface PaneCallbacks {
    void setChannel(PaneChannel channel);

    void setController(PaneController controller);
}
