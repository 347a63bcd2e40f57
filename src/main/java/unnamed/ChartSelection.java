/*
 * Holds one detail-list entry: a set of charts, the selected history key and the media item, with
 * limit fixed at 20 and infoLevel taken from the item. Equality and hash depend on charts alone.
 * Two selections with the same charts but a different selected key, item or flags therefore
 * compare equal and hash alike.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ChartSelection implements DetailContent {
  public final MediaItem fullInfo;

  public final int infoLevel;

  public final int limit;

  public final Set<ItemProvider> charts;

  public final HistoryKey selected;

  public final short flags;

  public ChartSelection(Set<? extends ItemProvider> charts, HistoryKey selected,
      MediaItem fullInfo, short flags) {
    Intrinsics.checkNotNullParameter(charts, "charts");
    Intrinsics.checkNotNullParameter(selected, "selected");
    Intrinsics.checkNotNullParameter(fullInfo, "fullInfo");
    this.charts=(Set<ItemProvider>)charts;
    this.selected=selected;
    this.fullInfo=fullInfo;
    this.flags=flags;
    this.limit=20;
    // When fullInfo implements LevelProvider, infoLevel is its level; otherwise it is -1, so a
    // level of -1 means the item has none.
    this.infoLevel=fullInfo instanceof LevelProvider ? ((LevelProvider)fullInfo).getLevel() : -1;
  }

  public final short getFlags() {
    return this.flags;
  }

  public int getLimit() {
    return this.limit;
  }

  public final Set<ItemProvider> getCharts() {
    return this.charts;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ChartSelection && Intrinsics.areEqual(((ChartSelection)other).charts, this.charts);
  }

  public final int getInfoLevel() {
    return this.infoLevel;
  }

  public final MediaItem getFullInfo() {
    return this.fullInfo;
  }

  @Override
  public int hashCode() {
    return this.charts.hashCode();
  }

  /** On a letter's detail list the chart is the evolution card (view type 20). */
  @Override
  public int getViewType() {
    return 20;
  }
}
