/*
 * A measurement task that, when executed, finds the service for the owner's context and asks it
 * for user properties by origin and name, with the null-values flag and the callback passed
 * through.
 */
package unnamed;

public final class GetUserPropertiesTask extends MeasurementTask {
    public final AnalyticsHolder owner;
    public final String origin;
    public final String name;
    public final boolean nullValues;
    public final UserPropertiesCallback callback;

    public GetUserPropertiesTask(AnalyticsHolder owner, String origin, String name, boolean nullValues, UserPropertiesCallback callback) {
        super(owner, true);
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.nullValues = nullValues;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ServiceLocator.getInstance(AnalyticsHolder.getContext(this.owner)).getUserProperties(this.origin, this.name, this.nullValues, this.callback);
    }

    @Override
    public final void onFailure() {
        // On failure the same callback gets null, so the caller gets an answer either way.
        this.callback.onResult(null);
    }
}
