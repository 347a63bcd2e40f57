/*
 * Value object for a phoneme rule: a middle character sequence, its left and right context, and
 * the AudioItems it produces. Equality and hashing cover all five fields, and toString prints the
 * rule as left)middle(right -> output.
 */
package unnamed;

import java.util.Arrays;

public class MethodSignature implements PhonemeRule {

  /**
   * Required to be non-null, like rightPart and output; only middlePart may be null.
   */
  public final char[] leftPart;

  public final char[] middlePart;

  public final char[] rightPart;

  public final AudioItem[] output;

  public final String displayName;

  @Override
  public final AudioItem[] getOutput() {
    return this.output;
  }

  // True when both arrays are null, or both are non-null with equal contents.
  public final boolean sameChars(char[] first, char[] second) {
    // Comparing by content means two rules built from separate but identical arrays are still
    // equal.
    return first == null && second == null || first != null && second != null && Arrays.equals(first, second);
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (obj instanceof MethodSignature) {
      char[] middle = this.middlePart;
      MethodSignature methodSignature = (MethodSignature) obj;
      if (sameChars(middle, methodSignature.middlePart) && sameChars(this.leftPart, methodSignature.leftPart) && sameChars(this.rightPart, methodSignature.rightPart) && Arrays.equals(this.output, methodSignature.output) && Intrinsics.areEqual(this.displayName, methodSignature.displayName)) {
        return true;
      }
    }
    return false;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // Combines the five fields with the multiply-by-31 pattern, using the same fields as equals; a
    // null middlePart contributes 0.
    int hash = Arrays.hashCode(this.leftPart) * 31;
    char[] middle = this.middlePart;
    return ((((((hash + (middle != null ? Arrays.hashCode(middle) : 0)) * 31) + Arrays.hashCode(this.rightPart)) * 31) + Arrays.hashCode(this.output)) * 31) + getDisplayName().hashCode();
  }

  @Override
  public final char[] getLeftPart() {
    return this.leftPart;
  }

  @Override
  public final String getDisplayName() {
    return this.displayName;
  }

  @Override // java.lang.Object
  public String toString() {
    // For left "a", middle "b" and right "c", the text begins "a)b(c -> ". A null middlePart
    // prints as "null" because a null String is appended.
    StringBuilder builder = new StringBuilder().append(ArrayText.joinChars(this.leftPart, "", null, null, 0, null, null, 62, null)).append(')');
    char[] middle = this.middlePart;
    return builder.append(middle != null ? ArrayText.joinChars(middle, "", null, null, 0, null, null, 62, null) : null).append('(').append(ArrayText.joinChars(this.rightPart, "", null, null, 0, null, null, 62, null)).append(" -> ").append(ArrayText.joinItems(getOutput(), "", null, null, 0, null, null, 62, null)).toString();
  }

  @Override
  public final char[] getMiddlePart() {
    return this.middlePart;
  }

  @Override
  public final char[] getRightPart() {
    return this.rightPart;
  }

  public MethodSignature(AudioItem[] output, char[] leftPart, char[] middlePart, char[] rightPart) {
    Intrinsics.checkNotNullParameter(output, "output");
    this.output = output;
    Intrinsics.checkNotNullParameter(leftPart, "leftPart");
    Intrinsics.checkNotNullParameter(rightPart, "rightPart");
    this.leftPart = leftPart;
    this.middlePart = middlePart;
    this.rightPart = rightPart;
    // middlePart's characters are joined with an empty separator; when middlePart is null,
    // displayName falls back to Ipa.UNKNOWN's symbol.
    String str = middlePart != null ? ArrayText.joinChars(middlePart, "", null, null, 0, null, null, 62, null) : null;
    this.displayName = str == null ? Ipa.UNKNOWN.getSymbol() : str;
  }
}
