package unnamed;

public final class IterableUtils {


  // Returns the first element, or null when there is none
  public static Object firstOrNull(Iterable iterable0, Object defaultValue) {
    // Returns during the first iteration, so at most one element is read.
    for (Object element : iterable0) {
      return element;
    }
    return null;
  }
}
