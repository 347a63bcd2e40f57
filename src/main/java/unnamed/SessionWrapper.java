/*
 * Thin facade over an AnalyticsHolder: each instance method passes its arguments straight to the
 * delegate, adding no state or checks of its own. create builds a holder from the context, app
 * identifier, name, version and bundle, and returns the wrapper that holder supplies.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class SessionWrapper {
    public final AnalyticsHolder delegate;

    /**
     * No null check is made here, so a null holder surfaces as a NullPointerException on the first
     * forwarded call.
     */
    public SessionWrapper(AnalyticsHolder analyticsHolder) {
        this.delegate = analyticsHolder;
    }

    public static SessionWrapper create(Context context, String appIdentifier,
                                        String appName, String appVersion, Bundle bundle) {
        // The returned wrapper comes from the new holder instead of being constructed in this
        // method.
        return AnalyticsHolder.create(context, appIdentifier, appName, appVersion, bundle)
                .getSessionWrapper();
    }

    public long getSessionId() {
        return this.delegate
                .getSessionId();
    }

    public String getSessionName() {
        return this.delegate
                .getSessionName();
    }

    public String getSessionToken() {
        return this.delegate
                .getSessionToken();
    }

    public List<Bundle> getConditionalUserProperties(String str, String str2) {
        return this.delegate
                .getConditionalUserProperties(str, str2);
    }

    public String getAppId() {
        return this.delegate
                .getAppId();
    }

    public String getAppName() {
        return this.delegate
                .getAppName();
    }

    public String getAppVersion() {
        return this.delegate
                .getAppVersion();
    }

    public int getMaxUserProperties(String str) {
        return this.delegate
                .getMaxUserProperties(str);
    }

    public Map<String, Object> getUserProperties(String str, String str2, boolean z) {
        return this.delegate
                .getUserProperties(str, str2, z);
    }

    public void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        this.delegate
                .clearConditionalUserProperty(str, str2, bundle);
    }

    public void setDefaultEventParameters(Bundle bundle) {
        // Setting and reading default event parameters share one delegate method. The flag is
        // false here and true in getDefaultEventParameters, and only the read returns the Bundle.
        this.delegate
                .defaultEventParameters(bundle, false);
    }

    public Bundle getDefaultEventParameters(Bundle bundle) {
        return this.delegate
                .defaultEventParameters(bundle, true);
    }

    public void setDefaultConsent(Bundle bundle) {
        this.delegate
                .setDefaultConsent(bundle);
    }

    public void setConsentBundle(Bundle bundle) {
        this.delegate
                .setConsentBundle(bundle);
    }

    public void recordEvent(String str) {
        this.delegate
                .recordEvent(str);
    }

    public void recordEventWithParams(String str, String str2, Bundle bundle) {
        this.delegate
                .recordEventWithParams(str, str2, bundle);
    }

    public void setCurrentScreen(Activity activity, String str, String str2) {
        this.delegate
                .setCurrentScreen(activity, str, str2);
    }

    public void setUserId(String str) {
        this.delegate
                .setUserId(str);
    }

    public void setUserProperty(String str, String str2, Object obj) {
        // This wrapper always passes true as the fourth argument, so callers cannot change it.
        this.delegate
                .setUserProperty(str, str2, obj, true);
    }

    public final void setDataCollectionEnabled(boolean enabled) {
        // Unlike the other methods this one is final, so subclasses cannot override it.
        this.delegate
                .setDataCollectionEnabled(enabled);
    }
}
