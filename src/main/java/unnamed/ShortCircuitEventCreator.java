package unnamed;

/**
 * Makes the conversion part of a matched token and the textual it was matched to (RegexMatchesKt's
 * factories; TextConverter.getShortCircuitEventCreator).
 */
public interface ShortCircuitEventCreator {
    ConversionPart create(Script script, SourceToken sourceToken, Textual textual);
}
