/*
 * Defines one boolean flag for the measurement package with a default of false, and isEnabled
 * reads its current value on every call.
 */
package unnamed;

public final class ClickIdentifierControl implements FeatureControl {
    public static final BooleanFlag flag = new FlagFactory(ConfigRegistry.forPackage("com.google.android.gms.measurement")).build()
            .booleanFlag("measurement.client.click_identifier_control.dev", false);

    @Override
    public final boolean isEnabled() {
        return (Boolean) flag.get();
    }
}
