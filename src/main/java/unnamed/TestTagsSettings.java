package unnamed;

public final class TestTagsSettings {
  public static final TestTagsSettings instance = new TestTagsSettings();

  public static final Setting<Boolean> testTagsAsResourceId = new Setting<>("TestTagsAsResourceId", TestTagsMerger.instance);

  public final Setting<Boolean> getTestTagsAsResourceId() {
    return testTagsAsResourceId;
  }
}
