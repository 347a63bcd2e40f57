/*
 * An immutable name/value pair. AutoValue generates equals, hashCode and toString from both
 * properties and rejects null for either one.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class NameValue {

  public static NameValue create(String name, String value) {
    return new AutoValue_NameValue(name, value);
  }

  @Nonnull
  abstract public String getName();
  @Nonnull
  abstract public String getValue();
}
