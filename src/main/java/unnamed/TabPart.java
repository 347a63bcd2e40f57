/*
 * Enumerates three distinct parts as constants: Tabs, Divider and Indicator.
 */
package unnamed;

public enum TabPart {
    Tabs,
    Divider,
    Indicator;
}
