package unnamed;

/**
 * Builds an Indication for an interaction source during composition.
 */
public interface ComposableFactory {
    Indication create(InteractionSource interactionSource, Composer composer, int i);
}
