package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Declares the semantics key under which test tags are exposed as resource ids. When values are
 * merged, TestTagsMerger keeps the existing value over a child's.
 */
public final class TestTagsSettings {
  public static final TestTagsSettings instance = new TestTagsSettings();

  public static final SemanticsPropertyKey<Boolean> testTagsAsResourceId = new SemanticsPropertyKey<>("TestTagsAsResourceId", TestTagsMerger.instance);

  public final SemanticsPropertyKey<Boolean> getTestTagsAsResourceId() {
    return testTagsAsResourceId;
  }
}
