package unnamed;

/** The options a {@link ConfigResult} was made with; no file reads any of them. */
public final class ConfigOptions {
}
