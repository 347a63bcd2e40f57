package unnamed;

/** A media item with a title of its own, shown instead of its text (TextUtilsKt.resolveText). */
public interface TitledName {
    String getTitle();
}
