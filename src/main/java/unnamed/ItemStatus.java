package unnamed;

public interface ItemStatus {
  boolean isEnabled();

  boolean isVisible();

  int count();

  /** Long-press delay in ms (also the base of the key repeat and space long-press delays). */
  int getRepeatDelay();

  /** Whether sliding on the delete key deletes step by step. */
  boolean isBackspaceSlideEnabled();
}
