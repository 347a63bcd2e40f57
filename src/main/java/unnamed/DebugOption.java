/*
 * Debug switches: geography overrides, always-show and debug-message preview.
 */
package unnamed;

public enum DebugOption {
    DEBUG_PARAM_UNKNOWN,
    ALWAYS_SHOW,
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES;

    private DebugOption() {
    }
}
