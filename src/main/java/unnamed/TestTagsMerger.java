package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Merge function for a Boolean semantics property. It returns the first (parent) value and ignores
 * the second (child) value.
 */
public final class TestTagsMerger extends Lambda implements Function2 {
  public static final TestTagsMerger instance = new TestTagsMerger();

  public TestTagsMerger() {
    super(2);
  }

  public final Boolean invoke(Boolean setting, boolean update) {
    return (Boolean) setting;
  }

  @Override
  public Object invoke(Object setting, Object update) {
    return invoke((Boolean) setting, (Boolean) update);
  }
}
