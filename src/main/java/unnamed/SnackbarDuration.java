package unnamed;

/**
 * Declaration order fixes ordinal(): Short 0, Long 1, Indefinite 2.
 */
public enum SnackbarDuration {
    Short,
    Long,
    Indefinite
}
