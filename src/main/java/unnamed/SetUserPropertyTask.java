/*
 * A measurement task that, when executed, sets a user property through the service found for the
 * owner's context. The raw value is wrapped by ObjectWrappers before the call. It is passed along
 * with the origin, the name, the default-parameter flag and the timestamp.
 */
package unnamed;

public final class SetUserPropertyTask extends MeasurementTask {
    public final AnalyticsHolder owner;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean setDefaultEventParameter;

    public SetUserPropertyTask(AnalyticsHolder owner, String origin, String name, Object value, boolean setDefaultEventParameter) {
        super(owner, true);
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.setDefaultEventParameter = setDefaultEventParameter;
    }

    @Override
    public final void execute() {
        ServiceLocator.getInstance(AnalyticsHolder.getContext(this.owner)).setUserProperty(this.origin, this.name, ObjectWrappers.wrap(this.value), this.setDefaultEventParameter, timestamp);
    }
}
