/*
 * Measurement task that, when run, sets the stored user ID on the measurement services. It looks
 * those services up through getOwnerOf on the holder and passes them the inherited measurement
 * value.
 */
package unnamed;

public final class UserIdUpdateAction extends MeasurementTask {
    public final AnalyticsHolder owner;
    public final String userId;

    public UserIdUpdateAction(AnalyticsHolder owner, String userId) {
        super(owner, true);
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public final void execute() {
        MeasurementServices.getInstance(AnalyticsHolder.getOwnerOf(owner)).setUserId(userId, measurement);
    }
}
