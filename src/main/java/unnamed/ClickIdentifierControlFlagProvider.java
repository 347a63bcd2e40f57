/*
 * Exposes one boolean flag from the measurement package's configuration source, defaulting to
 * false; the flag is built once in the static initializer and isEnabled reads its value again on
 * each call.
 */
package unnamed;

public final class ClickIdentifierControlFlagProvider implements FlagProvider {
    public static final BooleanFlag CLICK_IDENTIFIER_CONTROL;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) CLICK_IDENTIFIER_CONTROL.getValue()).booleanValue();
    }

    static {
        FlagFactoryBuilder flagFactoryBuilder = new FlagFactoryBuilder(ConfigurationSource.fromPackage("com.google.android.gms.measurement"));
        CLICK_IDENTIFIER_CONTROL = flagFactoryBuilder.build().buildFlag("measurement.service.click_identifier_control", false);
    }
}
