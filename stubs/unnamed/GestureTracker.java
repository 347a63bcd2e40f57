/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * State the pointer trackers of one keyboard view share: one tracker per pointer id, the pointer
 * queue, the timers, the view, the listener, the parameters and whether a gesture is running.
 */
public class GestureTracker implements PointerTrackerProvider {
    private final SettingsProvider settings;
    private final GestureTrackerProvider owner;
    private final List<TouchKeyHandler> trackers = new ArrayList<>();
    private final PointerQueue pointerQueue = new PointerQueue();
    private final GestureEnabler gestureEnabler = new GestureEnabler();
    private KeyboardActionListener actionListener = EmptyKeyboardActionListener.INSTANCE;
    private TimerController timers;
    private KeyVisualController keyVisuals;
    private TypedAttributes strokeParams;
    private GestureRecognitionParams recognitionParams;
    private ParamSet drawingParams;
    private BatchInputObserver batchObserver;
    private boolean inGesture;

    /** owner: the view whose getGestureTracker() returns this tracker. */
    public GestureTracker(SettingsProvider settings, GestureTrackerProvider owner) {
        this.settings = settings;
        this.owner = owner;
    }

    /** The tracker of the event's action pointer, made when the pointer id is new. */
    @Override
    public TouchKeyHandler getHandler(MotionEvent event) {
        if (owner == null) {
            return null;
        }
        int id = event.getPointerId(event.getActionIndex());
        while (trackers.size() <= id) {
            trackers.add(new TouchKeyHandler(settings, owner, new BogusMoveEventDetector(), trackers.size(), null, null, 48, null));
        }
        return trackers.get(id);
    }

    public List<TouchKeyHandler> getTrackers() {
        return trackers;
    }

    public List<TouchKeyHandler> getPointerTrackers() {
        return trackers;
    }

    public PointerQueue getPointerQueue() {
        return pointerQueue;
    }

    public GestureEnabler getGestureEnabler() {
        return gestureEnabler;
    }

    public KeyboardActionListener getActionListener() {
        return actionListener;
    }

    public void setKeyboardActionListener(KeyboardActionListener listener) {
        actionListener = listener;
    }

    public TimerController getTimers() {
        return timers;
    }

    public void setTimers(TimerController timers) {
        this.timers = timers;
    }

    public KeyVisualController getKeyVisuals() {
        return keyVisuals;
    }

    public void setKeyVisuals(KeyVisualController keyVisuals) {
        this.keyVisuals = keyVisuals;
    }

    public TypedAttributes getStrokeParams() {
        return strokeParams;
    }

    public void setStrokeParams(TypedAttributes strokeParams) {
        this.strokeParams = strokeParams;
    }

    public GestureRecognitionParams getRecognitionParams() {
        return recognitionParams;
    }

    public void setRecognitionParams(GestureRecognitionParams recognitionParams) {
        this.recognitionParams = recognitionParams;
    }

    public ParamSet getDrawingParams() {
        return drawingParams;
    }

    public void setDrawingParams(ParamSet drawingParams) {
        this.drawingParams = drawingParams;
    }

    public BatchInputObserver getBatchObserver() {
        return batchObserver;
    }

    public void setBatchObserver(BatchInputObserver batchObserver) {
        this.batchObserver = batchObserver;
    }

    public boolean isInGesture() {
        return inGesture;
    }

    public void setInGesture(boolean inGesture) {
        this.inGesture = inGesture;
    }
}
