package unnamed;

public interface ItemStatus {
  boolean isEnabled();

  boolean isVisible();

  int count();
}
