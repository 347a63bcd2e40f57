/*
 * A clickable button that carries a chart index, a phoneme and a position in the chart list, all
 * stored and read by callers through plain getters and setters.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

public final class ChartButton<C> extends AppCompatButton {
    public ChartIndex<C> chartIndex;
    public int positionForTableInChartList;
    public AudioItem phoneme;

    public final int getPositionForTableInChartList() {
        return this.positionForTableInChartList;
    }

    public final AudioItem getPhoneme() {
        return this.phoneme;
    }

    public final ChartIndex<C> getChartIndex() {
        return this.chartIndex;
    }

    public final void setPositionForTableInChartList(int position) {
        this.positionForTableInChartList = position;
    }

    public final void setPhoneme(AudioItem phoneme) {
        this.phoneme = phoneme;
    }

    public final void setChartIndex(ChartIndex<C> index) {
        this.chartIndex = index;
    }

    public ChartButton(Context context) {
        super(context);
        // -1 stands for "no position" until setPositionForTableInChartList stores a real one.
        this.positionForTableInChartList = -1;
        // The context is checked only after super has received it.
        Checks.checkParameter(context, "context");
        setClickable(true);
    }
}
