/*
 * Mutable holder pairing text with an optional limit and a scale that defaults to one.
 */
package unnamed;

public final class ConfigEntry {
    public String text;
    public Integer limit;
    public int scale = 1;
}
