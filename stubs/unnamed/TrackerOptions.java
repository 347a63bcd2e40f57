/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/**
 * The bogus-move detector of the single tracker that serves a screen without distinct multitouch.
 * Its moves are judged by distance only where the device needs the proximate-move hack; otherwise
 * every move to another key counts.
 */
public final class TrackerOptions extends BogusMoveEventDetector {
    private final boolean needsProximateMoveHack;

    public TrackerOptions(boolean needsProximateMoveHack) {
        this.needsProximateMoveHack = needsProximateMoveHack;
    }

    @Override
    public boolean hasTraveledFar(int x, int y) {
        return !needsProximateMoveHack || super.hasTraveledFar(x, y);
    }
}
