package unnamed;

/**
 * Marks the constructor of CursorHolder that takes it; it carries nothing.
 */
public final class CreationToken {
}
