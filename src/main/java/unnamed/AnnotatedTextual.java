package unnamed;

/**
 * A dictionary result written as a base textual with an annotation (RegexMatchesKt.createMatch).
 */
public interface AnnotatedTextual extends Textual {
    Textual getBase();

    String getAnnotation();
}
