/*
 * Compares two characters for equality, optionally ignoring case by trying their uppercase forms
 * and then the lowercase forms of those.
 */
package unnamed;

public class CharMatcher extends CharUtils {


  public static final boolean matchesChar(char pattern, char window, boolean ignoreCase) {
    if (pattern == window) {
      return true;
    }
    if (!ignoreCase) {
      return false;
    }
    char first = Character.toUpperCase(pattern);
    char second = Character.toUpperCase(window);
    if (first == second) {
      return true;
    }
    // Lowercasing the uppercased forms also catches letters whose uppercase forms differ but whose
    // lowercase forms match.
    first = Character.toLowerCase(first);
    second = Character.toLowerCase(second);
    return first == second;
  }

}
