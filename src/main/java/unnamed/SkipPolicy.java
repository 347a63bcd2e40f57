/*
 * Three policy constants, IGNORE through RESPECT_ALL, with no fields or methods.
 */
package unnamed;

public enum SkipPolicy {

    IGNORE,

    RESPECT_PERFORMANCE,

    RESPECT_ALL;
}
