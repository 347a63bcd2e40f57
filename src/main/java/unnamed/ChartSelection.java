package unnamed;

import java.util.Set;

public final class ChartSelection implements DetailContent {
  public final MediaItem fullInfo;

  public final int infoLevel;

  public final int limit;

  public final Set<ItemProvider> charts;

  public final Selection selected;

  public final short flags;

  public ChartSelection(Set<? extends ItemProvider> charts, Selection selected,
      MediaItem fullInfo, short flags) {
    nr1.g(charts, "charts");
    nr1.g(selected, "selected");
    nr1.g(fullInfo, "fullInfo");
    this.charts=(Set<ItemProvider>)charts;
    this.selected=selected;
    this.fullInfo=fullInfo;
    this.flags=flags;
    this.limit=20;
    this.infoLevel=fullInfo instanceof LevelProvider ? ((LevelProvider)fullInfo).getLevel() : -1;
  }

  public final short getFlags() {
    return this.flags;
  }

  @Override
  public int getLimit() {
    return this.limit;
  }

  public final Set<ItemProvider> getCharts() {
    return this.charts;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ChartSelection && nr1.c(((ChartSelection)other).charts, this.charts);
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
}
