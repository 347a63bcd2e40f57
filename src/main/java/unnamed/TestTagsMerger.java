package unnamed;

public final class TestTagsMerger extends LambdaBase implements rb1 {
  public static final TestTagsMerger instance = new TestTagsMerger();

  public TestTagsMerger() {
    super(2);
  }

  public final Boolean invoke(Boolean setting, boolean update) {
    return (Boolean) setting;
  }

  @Override
  public Object o0(Object setting, Object update) {
    return invoke((Boolean) setting, (Boolean) update);
  }
}
