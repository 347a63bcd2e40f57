/*
 * Builds the views of a labelled phoneme grid from the GridData tables: numbered left labels,
 * numbered top labels and one button per cell. layoutGrid then gives them fixed sizes and
 * backgrounds and adds them to a group in this order: left labels, top labels, cells. A long press
 * on a label reads back its number and shows a toast. The toast has a bold title and the
 * explanation string chosen for that number. A label's number is its index in the GridData array,
 * so the views and the explanation lookups depend on the same order.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.SingleLineTransformationMethod;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.core.text.HtmlCompat;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import net.lorbetix.nederlandsewet.R;

public final class GridLabels {
    @SuppressLint("ObsoleteSdkInt")
    public static final List<LabelView> createLeftLabels(Context context, View.OnClickListener onLeftLabelClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onLeftLabelClick, "onLeftLabelClick");
        // One long-click listener is made per call and shared by every left label.
        View.OnLongClickListener onLeftLabelLongClick = new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                return GridLabels.onLeftLabelLongClick(view);
            }
        };
        Grid.Label[] leftLabels = GridData.getLeftLabels();
        ArrayList<LabelView> labels = new ArrayList<>(leftLabels.length);
        int nextIndex = 0;
        for (Grid.Label it : leftLabels) {
            int index = nextIndex;
            nextIndex++;
            // The number is the label's position in the left-label array, and
            // showLeftExplanation's switch is keyed on it.
            LabelView labelView = new LabelView(index, context);
            // A null transformation method removes any transformation, so the resource text is
            // drawn as it is.
            labelView.setTransformationMethod(null);
            labelView.setText(IpaStringsKt.getIpaResId(it));
            // 6 is View.TEXT_ALIGNMENT_VIEW_END, so left labels sit against the end edge, next to
            // the cells.
            labelView.setTextAlignment(6);
            // Style 1 is Typeface.BOLD and 0 is NORMAL. A null typeface keeps the default family
            // in that style.
            labelView.setTypeface(null, it.isBold() ? 1 : 0);
            labelView.setOnClickListener(onLeftLabelClick);
            labelView.setOnLongClickListener(onLeftLabelLongClick);
            labels.add(labelView);
        }
        return labels;
    }

    /**
     * Only a LabelView carries a number. Any other view is ignored, but true is still returned, so
     * the long press always counts as handled.
     */
    public static final boolean onLeftLabelLongClick(View v) {
        LabelView numberedView = v instanceof LabelView ? (LabelView) v : null;
        if (numberedView != null) {
            Context ctx = v.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "v.context");
            int number = numberedView.getNumber();
            CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
            // The view's current text is only a fallback title; a null text becomes the empty
            // string. showLeftExplanation prefers the IPA string for that index.
            showLeftExplanation(ctx, number, text == null ? "" : text);
        }
        return true;
    }

    /**
     * The tag holds the phoneme itself, so a listener can read a cell's phoneme from the view.
     * Cells get only a long-click listener here.
     */
    public static final ChartButton<PhonemeItem2> createCell(Context context, Grid.Cell cell, View.OnLongClickListener onLongClickListener) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(cell, "cell");
        Intrinsics.checkNotNullParameter(onLongClickListener, "onLongClick");
        ChartButton<PhonemeItem2> button = new ChartButton<>(context);
        button.setText(cell.getPhoneme().getSymbol());
        button.setTag(cell.getPhoneme());
        button.setOnLongClickListener(onLongClickListener);
        return button;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static final LabelView createTopLabel(Context context, int index, View.OnClickListener onClickListener, View.OnLongClickListener onLongClickListener, int textRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(onClickListener, "onTopLabelClick");
        Intrinsics.checkNotNullParameter(onLongClickListener, "onTopLabelLongClick");
        LabelView labelView = new LabelView(index, context);
        // Padding and minimum height are zeroed so the label can shrink to the height that
        // layoutGrid assigns.
        labelView.setPadding(0, 0, 0, 0);
        labelView.setTransformationMethod(null);
        labelView.setText(textRes);
        labelView.setMinHeight(0);
        // Alignment 4 is TEXT_ALIGNMENT_CENTER and gravity 80 is Gravity.BOTTOM, so the text sits
        // centred at the bottom edge, just above the cell column.
        labelView.setTextAlignment(4);
        labelView.setGravity(80);
        labelView.setOnClickListener(onClickListener);
        labelView.setOnLongClickListener(onLongClickListener);
        return labelView;
    }

    public static final List<LabelView> createTopLabels(Context context, View.OnClickListener onTopLabelClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onTopLabelClick, "onTopLabelClick");
        // As with the left labels, one long-click listener is shared by every top label.
        View.OnLongClickListener onTopLabelLongClick = new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                return GridLabels.onTopLabelLongClick(view);
            }
        };
        Grid.Label[] topLabels = GridData.getTopLabels();
        ArrayList<LabelView> labels = new ArrayList<>(topLabels.length);
        int nextIndex = 0;
        for (Grid.Label it : topLabels) {
            int index = nextIndex;
            nextIndex++;
            // Each top label's number is its index in the top-label array, which
            // getTopExplanationRes maps to a resource.
            labels.add(createTopLabel(context, index, onTopLabelClick, onTopLabelLongClick, IpaStringsKt.getIpaResId(it)));
        }
        return labels;
    }

    public static final boolean onTopLabelLongClick(View v) {
        LabelView numberedView = v instanceof LabelView ? (LabelView) v : null;
        if (numberedView != null) {
            int number = numberedView.getNumber();
            Context ctx = v.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
            CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
            // The IPA string of the top label at that number wins over this view text when it
            // resolves.
            showTopExplanation(ctx, number, text == null ? "" : text);
        }
        return true;
    }

    /**
     * Flattens the 2-D cell table row by row. A 3 x 4 table gives 12 buttons in row-major order,
     * so a button's list index is row times row length plus column. A single
     * SingleLineTransformationMethod instance is shared by all the buttons.
     */
    public static final List<ChartButton<PhonemeItem2>> createCells(View.OnLongClickListener listener, Context context, int backgroundRes) {
        Intrinsics.checkNotNullParameter(listener, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        SingleLineTransformationMethod singleLineTransformationMethod = new SingleLineTransformationMethod();
        Grid.Cell[][] cells = GridData.getCells();
        ArrayList<ChartButton<PhonemeItem2>> buttons = new ArrayList<>();
        for (Grid.Cell[] row : cells) {
            Collection<ChartButton<PhonemeItem2>> rowButtons = new ArrayList<>(row.length);
            for (Grid.Cell cell : row) {
                ChartButton<PhonemeItem2> chartButton = createCell(context, cell, listener);
                chartButton.setTransformationMethod(singleLineTransformationMethod);
                chartButton.setBackgroundResource(backgroundRes);
                rowButtons.add(chartButton);
            }
            // Rows are gathered separately and then appended, so rows of uneven length still come
            // out in order.
            CollectionsKt.addAll(buttons, rowButtons);
        }
        return buttons;
    }

    public static final float getCellSizePx(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "resources.displayMetrics");
        // A fixed 48 dp, converted to pixels through the display metrics.
        return ViewUtils.dpToPx(displayMetrics, 48.0f);
    }

    /**
     * Sets only sizes and backgrounds and adds the views. Where each child goes is left to the
     * group's own layout, and child indices follow the order left labels, top labels, cells. Top
     * labels are two cells wide: with cellSizePx 96 each is 192 px by topLabelsHeightPx. Left
     * labels use -2 (WRAP_CONTENT) for width and one cell for height.
     */
    public static final void layoutGrid(ViewGroup group, int cellSizePx, int topLabelsHeightPx, List<ChartButton<PhonemeItem2>> list, List<LabelView> leftLabels, List<LabelView> topLabels, int labelBackgroundRes, int cellBackgroundRes) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(leftLabels, "leftLabels");
        Intrinsics.checkNotNullParameter(topLabels, "topLabels");
        int columnWidthPx = cellSizePx * 2;
        // One LayoutParams object is shared by all views of a kind, so changing it on one view
        // changes them all.
        ViewGroup.LayoutParams leftLabelsParams = new ViewGroup.LayoutParams(-2, cellSizePx);
        for (LabelView label : leftLabels) {
            label.setLayoutParams(leftLabelsParams);
            label.setBackgroundResource(labelBackgroundRes);
            group.addView(label);
        }
        ViewGroup.LayoutParams topLabelsParams = new ViewGroup.LayoutParams(columnWidthPx, topLabelsHeightPx);
        for (LabelView label : topLabels) {
            label.setLayoutParams(topLabelsParams);
            label.setBackgroundResource(labelBackgroundRes);
            group.addView(label);
        }
        ViewGroup.LayoutParams chartButtonParams = new ViewGroup.LayoutParams(cellSizePx, cellSizePx);
        for (ChartButton<PhonemeItem2> btn : list) {
            btn.setLayoutParams(chartButtonParams);
            btn.setBackgroundResource(cellBackgroundRes);
            group.addView(btn);
        }
    }

    /**
     * The title and ": " are made bold by a span over everything appended so far, for example "i:
     * ". Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the explanation appended later does not take on
     * the bold style.
     */
    public static final void showExplanation(Context context, int resource, CharSequence boldTitle) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(boldTitle, "boldTitle");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(boldTitle);
        stringBuilder.append(": ");
        stringBuilder.setSpan(new StyleSpan(1), 0, stringBuilder.length(), 33);
        String string = context.getResources().getString(resource);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(resource)");
        // The string resource is parsed as HTML in legacy mode, so markup in the resource turns
        // into styled spans.
        stringBuilder.append(HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY));
        ToastUtils.show(context, new SpannedString(stringBuilder), 0, 2, null);
    }

    /**
     * Rows 0 to 6 map to the close through open explanations, and any other position gets the
     * question-mark string. For example, position 9 also misses in getOrNull, so it shows the
     * question mark with the fallback title.
     */
    public static final void showLeftExplanation(Context ctx, int position, CharSequence fallback) {
        Intrinsics.checkNotNullParameter(ctx, "<this>");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        int resource;
        switch (position) {
            case 0:
                resource = R.string.explanation_close;
                break;
            case 1:
                resource = R.string.explanation_near_close;
                break;
            case 2:
                resource = R.string.explanation_close_mid;
                break;
            case 3:
                resource = R.string.explanation_mid;
                break;
            case 4:
                resource = R.string.explanation_open_mid;
                break;
            case 5:
                resource = R.string.explanation_near_open;
                break;
            case 6:
                resource = R.string.explanation_open;
                break;
            default:
                resource = R.string.question_mark;
                break;
        }
        // getOrNull gives null for an out-of-range index instead of throwing.
        Grid.Label label = ArraysKt.getOrNull(GridData.getLeftLabels(), position);
        if (label != null) {
            Resources resources = ctx.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            String ipaString = IpaStringsKt.getIpaString(label, resources);
            // The fallback is kept when the label has no IPA string.
            if (ipaString != null) {
                fallback = ipaString;
            }
        }
        showExplanation(ctx, resource, fallback);
    }

    public static final void showTopExplanation(Context ctx, int position, CharSequence fallback) {
        Intrinsics.checkNotNullParameter(ctx, "<this>");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Same title rule as the left labels, with the resource taken from getTopExplanationRes.
        Grid.Label label = ArraysKt.getOrNull(GridData.getTopLabels(), position);
        String ipaString;
        if (label != null) {
            Resources resources = ctx.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            ipaString = IpaStringsKt.getIpaString(label, resources);
        } else {
            ipaString = null;
        }
        showExplanation(ctx, getTopExplanationRes(position), ipaString != null ? ipaString : fallback);
    }

    /**
     * Maps 0 to front, 1 to central and 2 to back. Any other value, negatives included, gets the
     * question mark.
     */
    public static final int getTopExplanationRes(int position) {
        return position != 0
                ? position != 1 ? position != 2 ? R.string.question_mark : R.string.explanation_back : R.string.explanation_central
                : R.string.explanation_front;
    }
}
