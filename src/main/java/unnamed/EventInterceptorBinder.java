/*
 * A measurement task whose attachInterceptor override gives the stored interceptor to the service
 * looked up from the holder, with a not-null check on that service first.
 */
package unnamed;

public final class EventInterceptorBinder extends MeasurementTask {
    public final AnalyticsHolder host;
    public final EventInterceptor interceptor;

    public EventInterceptorBinder(AnalyticsHolder analyticsHolder, EventInterceptor interceptor) {
        super(analyticsHolder, true);
        this.host = analyticsHolder;
        this.interceptor = interceptor;
    }

    @Override
    public final void attachInterceptor() {
        Checks.checkNotNull(AnalyticsHolder.getService(this.host)).setEventInterceptor(this.interceptor);
    }
}
