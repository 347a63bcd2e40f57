/*
 * A measurement task that, when run, passes its consent bundle and the task's inherited timestamp
 * to setConsent on the holder's service.
 */
package unnamed;

import android.os.Bundle;

public final class ConsentUpdateTask extends MeasurementTask {
    public final Bundle consentData;
    public final AnalyticsHolder consentManager;

    public ConsentUpdateTask(AnalyticsHolder analyticsHolder, Bundle bundle) {
        super(analyticsHolder, true);
        this.consentManager = analyticsHolder;
        this.consentData = bundle;
    }

    @Override
    public final void run() {
        v73.j(AnalyticsHolder.getService(this.consentManager)).setConsent(this.consentData, this.timestamp);
    }
}
