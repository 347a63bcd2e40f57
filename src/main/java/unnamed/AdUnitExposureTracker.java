/*
 * Ends the exposure of one ad unit on its owner's measurement SDK, stamped with the inherited
 * timestamp; checkNotNull throws when the owner yields no SDK.
 */
package unnamed;

public final class AdUnitExposureTracker extends MeasurementTask {
    public final AnalyticsHolder owner;
    public final String adUnitId;

    public AdUnitExposureTracker(AnalyticsHolder owner, String adUnitId) {
        super(owner, true);
        this.owner = owner;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void trackExposure() {
        Preconditions.checkNotNull(AnalyticsHolder.getMeasurementSdk(owner)).endAdUnitExposure(adUnitId, timestamp);
    }
}
