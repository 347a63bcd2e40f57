/*
 * A task that, when run, pushes a stored measurement-enabled flag, or a reset of it, to the
 * analytics object of its owner, stamped with the timestamp it inherits from MeasurementTask.
 */
package unnamed;

public final class SetMeasurementEnabledTask extends
        MeasurementTask {
    public final AnalyticsHolder analyticsOwner;
    public final Boolean measurementEnabled;

    public SetMeasurementEnabledTask(AnalyticsHolder analyticsOwner,
            Boolean measurementEnabled) {
        super(analyticsOwner, true);
        this.analyticsOwner = analyticsOwner;
        this.measurementEnabled = measurementEnabled;
    }

    @Override
    public final void applyMeasurementState() {
        // A null value clears the explicit setting instead of applying one
        if (measurementEnabled != null) {
            // The analytics object is looked up when the task runs, not when it is built, so the
            // update reaches whatever the owner holds at that moment.
            Guards.checkNotNull(AnalyticsHolder.getAnalytics(analyticsOwner))
                    .setMeasurementEnabled(measurementEnabled, timestamp);
        } else {
            Guards.checkNotNull(AnalyticsHolder.getAnalytics(analyticsOwner))
                    .clearMeasurementEnabled(timestamp);
        }
    }
}
