/*
 * Supplies a value through zza by returning lw6.c().
 */
package unnamed;

import java.util.List;

public final class FallbackValueProvider implements y96 {

  public static final FallbackValueProvider INSTANCE = new FallbackValueProvider();

  @Override
  public final Object zza() {
    // Reading sa6.a forces sa6's class initialization before lw6.c() runs.
    List values = sa6.a;
    return lw6.c();
  }
}
