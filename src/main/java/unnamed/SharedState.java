/*
 * Holds tracking and drawing state in static fields, so INSTANCE and any other instance read and
 * write the same values. init stores the path tracker, timer, drawing proxy, renderer and drawer,
 * then builds a session from them. Config starts as the default config, and the settings,
 * callbacks list and helper are created once at class load.
 */
package unnamed;

import java.util.ArrayList;

public final class SharedState implements StateProvider {
    public static DrawingProxy drawingProxy;
    public static boolean enabled;
    public static GridDrawer gridDrawer;
    public static GridRenderer gridRenderer;
    public static TrackingSession session;
    public static FrameTimer timer;
    public static TypedAttributes touchPathTracker;
    public static final SharedState INSTANCE = new SharedState();
    public static final GestureSettings settings = new GestureSettings(null, false, false, false, false, 31, null);
    /**
     * Callers receive this very list from getCallbacks, so any additions or removals change the
     * shared set seen everywhere.
     */
    public static final ArrayList<TouchKeyHandler> callbacks = new ArrayList<>();
    public static final StateHelper helper = new StateHelper();
    public static TrackingConfig config = DefaultTrackingConfig.INSTANCE;

    public final void init(TypedAttributes ptp, GridDrawer gdp, GridRenderer grp, FrameTimer timer, DrawingProxy drawingProxy) {
        nr1.g(ptp, "ptp");
        nr1.g(gdp, "gdp");
        nr1.g(grp, "grp");
        nr1.g(timer, "timer");
        nr1.g(drawingProxy, "drawingProxy");
        touchPathTracker = ptp;
        setTimer(timer);
        SharedState.drawingProxy = drawingProxy;
        gridRenderer = grp;
        gridDrawer = gdp;
        // The session is built last, from the renderer's layout and the tracker's id. Every init
        // call replaces any previous session.
        setSession(new TrackingSession(grp.getLayout(), ptp.getTrackerId()));
    }

    @Override
    public DrawingProxy getDrawingProxy() {
        return drawingProxy;
    }

    @Override
    public StateHelper getHelper() {
        return helper;
    }

    @Override
    public TypedAttributes getTouchPathTracker() {
        return touchPathTracker;
    }

    @Override
    public void setEnabled(boolean enabled) {
        SharedState.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setConfig(TrackingConfig config) {
        nr1.g(config, "<set-?>");
        SharedState.config = config;
    }

    @Override
    public FrameTimer getTimer() {
        return timer;
    }

    @Override
    public GridDrawer getGridDrawer() {
        GridDrawer drawer = gridDrawer;
        // Before init, gridDrawer is null; this getter passes it through a check, whereas getTimer
        // and getSession return their fields as they are.
        nr1.d(drawer);
        return drawer;
    }

    @Override
    public TrackingConfig getConfig() {
        return config;
    }

    @Override
    public GestureSettings getSettings() {
        return settings;
    }

    @Override
    public TrackingSession getSession() {
        return session;
    }

    @Override
    public GridRenderer getGridRenderer() {
        GridRenderer renderer = gridRenderer;
        nr1.d(renderer);
        return renderer;
    }

    public void setSession(TrackingSession session) {
        SharedState.session = session;
    }

    @Override
    public ArrayList<TouchKeyHandler> getCallbacks() {
        return callbacks;
    }

    public void setTimer(FrameTimer timer) {
        SharedState.timer = timer;
    }
}
