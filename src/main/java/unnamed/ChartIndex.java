package unnamed;

import java.util.List;

/** A place in a chart: the chart's entries and the index of one of them. */
public final class ChartIndex<C> {
    public final List<C> chart;
    public final int index;

    public ChartIndex(List<C> chart, int index) {
        this.chart = chart;
        this.index = index;
    }
}
