/*
 * Mutable holder that keeps the last controller and channel set through PaneCallbacks. It is
 * remembered once per pane and passed to reloadSettings.
 */
package unnamed;

/* compiled from: WettenSettingsOverlay.kt */
public final class PaneListener implements PaneCallbacks {
    public PaneController controller;
    public PaneChannel channel;

    @Override
    public void setChannel(PaneChannel channel) {
        this.channel = channel;
    }

    @Override
    public void setController(PaneController controller) {
        this.controller = controller;
    }
}
