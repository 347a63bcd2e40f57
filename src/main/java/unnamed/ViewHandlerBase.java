package unnamed;

import android.view.View;

/**
 * The base of a row's tap handler (ViewClickHandler): the screen's billing it checks taps against,
 * which reset lets go of when the row is recycled.
 */
public abstract class ViewHandlerBase implements View.OnClickListener {
    private PlaybackController controller;

    public ViewHandlerBase(PlaybackController controller) {
        this.controller = controller;
    }

    public final PlaybackController getController() {
        return this.controller;
    }

    public final void setController(PlaybackController controller) {
        this.controller = controller;
    }

    public void reset() {
        this.controller = null;
    }
}
