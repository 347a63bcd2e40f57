/*
 * An options value in which every instance holds the same contents: all flags false and all
 * strings and times null, whatever is passed to the constructor. DEFAULT is one such instance.
 * Beyond the identity and type checks, equals passes only null pairs to zr2.a, so its result never
 * depends on either object's fields.
 */
package unnamed;

public final class DefaultOptions implements fd.d {
  public static final DefaultOptions DEFAULT =
      new DefaultOptions(false, false, null, false, null, null, false, null, null, null);
  public final boolean muted;
  public final boolean looping;
  public final String title;
  public final boolean fullscreen;
  public final boolean autoplay;
  public final String subtitle;
  public final String description;
  public final Long startTime;
  public final Long endTime;

  // The arguments are ignored; every instance holds the default values.
  public DefaultOptions(
      boolean muted,
      boolean looping,
      String title,
      boolean fullscreen,
      String subtitle,
      String description,
      boolean autoplay,
      Long startTime,
      Long endTime,
      og5 marker) {
    this.muted = false;
    this.looping = false;
    this.title = null;
    this.fullscreen = false;
    this.autoplay = false;
    this.subtitle = null;
    this.description = null;
    this.startTime = null;
    this.endTime = null;
  }

  @Override
  public final boolean equals(final Object other) {
    if (other == this) {
      return true;
    }

    if (!(other instanceof DefaultOptions)) {
      return false;
    }

    boolean otherMuted = ((DefaultOptions) other).muted;
    return zr2.a(null, null)
        && zr2.a(null, null)
        && zr2.a(null, null)
        && zr2.a(null, null)
        && zr2.a(null, null);
  }

  @Override
  public final int hashCode() {
    // The nine slots follow the fields' declaration order and hold the values the constructor
    // always stores, so every instance gives the same hash.
    Object[] values = new Object[9];
    Boolean no = Boolean.FALSE;
    values[0] = no;
    values[1] = no;
    values[2] = null;
    values[3] = no;
    values[4] = no;
    values[5] = null;
    values[6] = null;
    values[7] = null;
    values[8] = null;
    return zr2.b(values);
  }

}
