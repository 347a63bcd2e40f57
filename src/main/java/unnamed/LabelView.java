package unnamed;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A row or column heading of a chart: a text view that knows its number (the row or column it
 * heads), which its click and long-press listeners read.
 */
public class LabelView extends AppCompatTextView {
    private final int number;

    public LabelView(int number, Context context) {
        super(context);
        this.number = number;
        // A row heading stands level with its row; column headings set their own gravity.
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public int getNumber() {
        return this.number;
    }
}
