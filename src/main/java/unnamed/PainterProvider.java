package unnamed;

public interface PainterProvider {
  /**
   * Called during composition with the current composer and change bitmask.
   */
  da4<xp0> getPainter(oq1 painter, q90 composer, int changed);
}
