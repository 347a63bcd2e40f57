package unnamed;

import android.util.TypedValue;

import java.util.List;

/**
 * The views of the vowel chart: its column labels (front, central, back), row labels (close ...
 * open) and vowel cell buttons, with the background resources GridLabels.layoutGrid gives them.
 * The cells are written at the chart's text size.
 */
public final class VowelChartButtons {
    private final int padding;
    private final int buttonSize;
    private final List<LabelView> columnLabels;
    private final List<LabelView> rowLabels;
    private final List<ChartButton<PhonemeItem2>> cells;

    public VowelChartButtons(int padding, int buttonSize, float textSize, List<LabelView> columnLabels,
                             List<LabelView> rowLabels, List<ChartButton<PhonemeItem2>> cells) {
        this.padding = padding;
        this.buttonSize = buttonSize;
        this.columnLabels = columnLabels;
        this.rowLabels = rowLabels;
        this.cells = cells;
        for (ChartButton<PhonemeItem2> cell : cells) {
            cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /** The labels' background resource. */
    public int getPadding() {
        return this.padding;
    }

    /** The cells' background resource. */
    public int getButtonSize() {
        return this.buttonSize;
    }

    public List<LabelView> getColumnLabels() {
        return this.columnLabels;
    }

    public List<LabelView> getRowLabels() {
        return this.rowLabels;
    }

    public List<ChartButton<PhonemeItem2>> getCells() {
        return this.cells;
    }
}
