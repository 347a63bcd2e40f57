/*
 * Draws a vowel chart as a ViewGroup: lines and dots come from VowelChartGeometry, and label and
 * cell child views are placed over them. Children must be ordered row labels first, then column
 * labels, then cells, because onLayout finds each group by index. Android's order of calls does
 * the sizing. onMeasure takes columnWidth and rowHeight from the label sizes. onSizeChanged
 * derives the button width and updates the geometry with them, and onLayout and onDraw then read
 * the updated geometry. Label taps, setSelected and setSelectedVowel change the shared selectedRow
 * and selectedColumn, where -1 means nothing is highlighted.
 */
package net.lorbetix.write.characterdetail.viewholders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Objects;

import unnamed.ChapterInfo;
import unnamed.CharacterFactory;
import unnamed.ChartButton;
import unnamed.Grid;
import unnamed.ChartDimensions;
import unnamed.GridLabels;
import unnamed.GridData;
import unnamed.LabelView;
import unnamed.PhonemeContext;
import unnamed.PhonemeItem2;
import unnamed.ToastUtils;
import unnamed.VowelChartButtons;
import unnamed.VowelChartGeometry;
import unnamed.VowelChartPositions;
import androidx.core.content.res.ResourcesCompat;

/*
 * Vowel chart: row labels on the left, column labels on top and vowel cell
 * buttons placed on the chart's grid. Tapping a label highlights its row or
 * column; long-pressing a cell shows its title.
 */
public final class VowelChartView extends ViewGroup implements View.OnLongClickListener {
    /**
     * Last symbol passed to setSelected, matched against phoneme symbols in GridData.
     */
    public String selected;
    /**
     * Starts at 120 but is replaced in onMeasure by the widest row label. Column labels and the
     * geometry's line start begin at this x.
     */
    public int columnWidth = 120;
    /**
     * Multiplier applied only in getExactHeight.
     */
    public float heightScale = 1.0F;
    /**
     * Shared by every drawing method. The highlight methods change its width, cap and color;
     * onDraw resets color and width afterwards but not the round cap.
     */
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Resolved from the theme's textColorPrimary in createButtons, before any drawing.
     */
    public int textColor = Color.BLACK;
    public int selectedRow = -1;
    public int selectedColumn = -1;
    /**
     * Set to a fraction of the view width in onSizeChanged. Each horizontal grid segment is
     * shortened by this amount at both ends so lines stop short of the cell buttons.
     */
    public float buttonWidth = 50.0F;
    /**
     * Height of the tallest column label, passed to the geometry on size change.
     */
    public float rowHeight = 10.0F;
    public final int highlightColor = CharacterFactory.Companion.getHighlightColor();
    public final VowelChartButtons buttons;
    public final VowelChartGeometry chartGeometry;

    /**
     * The geometry is built first because createButtons needs its text size. configure then adds
     * the label and cell children through layoutButtons.
     */
    public VowelChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VowelChartGeometry geometry = new VowelChartGeometry(GridLabels.getCellSizePx(context), 0.0F, 2, null);
        buttons = createButtons(geometry, context);
        chartGeometry = geometry;
        configure(buttons, chartGeometry);
    }

    /**
     * For example, a cell size of 40 px at scale 1.0 gives a fixed height of 40 × 8.2 = 328 px.
     */
    private int getExactHeight() {
        return (int) (heightScale * chartGeometry.getCellSize() * 8.2F);
    }

    /**
     * For example, a label column 80 px wide plus a 40 px cell gives a line start of 120.
     */
    private float getLineStartComputed() {
        return columnWidth + chartGeometry.getCellSize();
    }

    /**
     * A width of zero or less is stored but leaves the cells untouched; positive widths are
     * truncated to int for each cell.
     */
    private void setButtonWidth(float width) {
        buttonWidth = width;
        if (width > 0.0F) {
            for (ChartButton<PhonemeItem2> cell : buttons.getCells()) {
                applyButtonWidth(cell, (int) width);
            }
        }
    }

    /**
     * Scans GridData row by row, counting positions in each line. Null entries fail instanceof and
     * are skipped. A match in the first line yields row -1, so no row is highlighted. Three
     * positions make one chart column: position 5 gives column 1. When nothing matches, the
     * selection is left as is and no redraw is requested.
     */
    private void setSelectedColumnAndRow(String s) {
        int row = 0;
        for (Grid.Cell[] line : GridData.getRows()) {
            int col = 0;
            for (Grid.Cell cellData : line) {
                if (cellData instanceof Grid.Cell
                        && Objects.equals(cellData.getPhoneme().getSymbol(), s)) {
                    selectedRow = row - 1;
                    selectedColumn = col / 3;
                    invalidate();
                    return;
                }
                col++;
            }
            row++;
        }
    }

    /**
     * Float bounds are truncated to int pixels.
     */
    public final void layoutAt(View c, float left, float top, float right, float bottom) {
        c.layout((int) left, (int) top, (int) right, (int) bottom);
    }

    /**
     * Draws 15 filled dots: 11 at front and central positions and 4 down the back line. The FILL
     * style stays on the shared paint until onDraw sets STROKE again at the start of the next
     * pass.
     */
    public final void drawDots(Canvas canvas, Paint paint, float radius) {
        paint.setStyle(Paint.Style.FILL);
        VowelChartGeometry geometry = this.chartGeometry;
        canvas.drawCircle(geometry.getFrontCloseX(), geometry.getCloseY(), radius, paint);
        canvas.drawCircle(geometry.getFrontCloseMidX(), geometry.getCloseMidY(), radius, paint);
        canvas.drawCircle(geometry.getNearCloseX(), geometry.getNearCloseY(), radius, paint);
        canvas.drawCircle(geometry.getFrontOpenMidX(), geometry.getOpenMidY(), radius, paint);
        canvas.drawCircle(geometry.getFrontOpenX(), geometry.getOpenY(), radius, paint);
        canvas.drawCircle(geometry.getNearOpenFrontX(), geometry.getNearOpenY(), radius, paint);
        canvas.drawCircle(geometry.getNearOpenCentralX(), geometry.getNearOpenY(), radius, paint);
        canvas.drawCircle(geometry.getCentralCloseX(), geometry.getCloseY(), radius, paint);
        canvas.drawCircle(geometry.getCentralCloseMidX(), geometry.getCloseMidY(), radius, paint);
        canvas.drawCircle(geometry.getCentralOpenMidX(), geometry.getOpenMidY(), radius, paint);
        canvas.drawCircle(geometry.getCentralOpenX(), geometry.getOpenY(), radius, paint);
        // back column
        canvas.drawCircle(geometry.getBackX(), geometry.getCloseY(), radius, paint);
        canvas.drawCircle(geometry.getBackX(), geometry.getCloseMidY(), radius, paint);
        canvas.drawCircle(geometry.getBackX(), geometry.getOpenMidY(), radius, paint);
        canvas.drawCircle(geometry.getBackX(), geometry.getOpenY(), radius, paint);
    }

    /**
     * Draws the chart outline first: the front diagonal, the central line in three segments, and
     * the vertical back line. It then draws the close, close-mid, open-mid and open rows, each
     * split into a front-to-central and a central-to-back segment.
     */
    public final void drawGrid(Canvas canvas, Paint paint) {
        VowelChartGeometry geometry = this.chartGeometry;
        canvas.drawLine(geometry.getFrontCloseX(), geometry.getCloseY(),
                geometry.getFrontOpenX(), geometry.getOpenY(), paint);
        canvas.drawLine(geometry.getCentralCloseX(), geometry.getCloseY(),
                geometry.getUpperSegmentEndX(), geometry.getUpperSegmentEndY(), paint);
        canvas.drawLine(geometry.getMiddleSegmentStartX(), geometry.getMiddleSegmentStartY(),
                geometry.getMiddleSegmentEndX(), geometry.getMiddleSegmentEndY(), paint);
        canvas.drawLine(geometry.getLowerSegmentStartX(), geometry.getLowerSegmentStartY(),
                geometry.getCentralOpenX(), geometry.getOpenY(), paint);
        canvas.drawLine(geometry.getBackX(), geometry.getCloseY(),
                geometry.getBackX(), geometry.getOpenY(), paint);
        // horizontal lines between the cell buttons, one per row
        drawRowSegment(canvas, geometry.getFrontCloseX() + buttonWidth, geometry.getCentralCloseX() - buttonWidth);
        drawRowSegment(canvas, geometry.getCentralCloseX() + buttonWidth, geometry.getBackX() - buttonWidth);
        drawSegment(canvas, geometry.getFrontCloseMidX() + buttonWidth, geometry.getCloseMidY(),
                geometry.getCentralCloseMidX() - buttonWidth);
        drawSegment(canvas, geometry.getCentralCloseMidX() + buttonWidth, geometry.getCloseMidY(),
                geometry.getBackX() - buttonWidth);
        drawSegment(canvas, geometry.getFrontOpenMidX() + buttonWidth, geometry.getOpenMidY(),
                geometry.getCentralOpenMidX() - buttonWidth);
        drawSegment(canvas, geometry.getCentralOpenMidX() + buttonWidth, geometry.getOpenMidY(),
                geometry.getBackX() - buttonWidth);
        drawSegment(canvas, geometry.getFrontOpenX() + buttonWidth, geometry.getOpenY(),
                geometry.getCentralOpenX() - buttonWidth);
        drawSegment(canvas, geometry.getCentralOpenX() + buttonWidth, geometry.getOpenY(),
                geometry.getBackX() - buttonWidth);
    }

    /**
     * Skips the line when the inset ends cross, for example when the buttons are wider than the
     * gap between two positions.
     */
    public final void drawSegment(Canvas canvas, float startX, float y, float endX) {
        if (endX > startX) {
            canvas.drawLine(startX, y, endX, y, linePaint);
        }
    }

    public final void drawRowSegment(Canvas canvas, float startX, float endX) {
        drawSegment(canvas, startX, chartGeometry.getCloseY(), endX);
    }

    public final VowelChartButtons getButtons() {
        return buttons;
    }

    public final String getSelected() {
        return selected;
    }

    /**
     * Columns 0 to 2 map to the front, central and back lines; any other value draws nothing. y is
     * the lower end of the stroke.
     */
    public final void drawColumnHighlight(VowelChartGeometry h, Canvas canvas, float y, Paint highlightPaint) {
        switch (selectedColumn) {
            case 0:
                canvas.drawLine(h.getFrontCloseX(), h.getCloseY(), h.getFrontOpenX(), y, highlightPaint);
                break;
            case 1:
                canvas.drawLine(h.getCentralCloseX(), h.getCloseY(), h.getCentralOpenX(), y, highlightPaint);
                break;
            case 2:
                canvas.drawLine(h.getBackX(), h.getCloseY(), h.getBackX(), y, highlightPaint);
                break;
        }
    }

    /**
     * The stroke is as wide as the geometry's column width, and the round cap extends it past both
     * line ends.
     */
    public final void drawSelectedColumn(Canvas canvas, Paint paint) {
        if (selectedColumn > -1) {
            VowelChartGeometry geometry = this.chartGeometry;
            paint.setStrokeWidth(geometry.getColumnWidth());
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(highlightColor);
            drawColumnHighlight(geometry, canvas, geometry.getOpenY(), paint);
        }
    }

    /**
     * The stroke spans from half a cell in from the left to half a cell before the right edge, and
     * round caps fill the rest. With a cell of 40 and a width of 600, the line runs from 20 to 580
     * with caps of radius 20, covering 0 to 600. A negative row y from VowelChartPositions draws
     * nothing.
     */
    public final void drawSelectedRow(Paint highlightPaint, float fullScreenLineToX, Canvas canvas) {
        if (selectedRow > -1) {
            float w = chartGeometry.getCellSize();
            highlightPaint.setStrokeWidth(w);
            highlightPaint.setStrokeCap(Paint.Cap.ROUND);
            highlightPaint.setColor(highlightColor);
            float x = w / 2.0F;
            float lineToX = fullScreenLineToX - x;
            float y = VowelChartPositions.rowY(chartGeometry, selectedRow);
            if (y >= 0.0F) {
                drawSegment(canvas, x, y, lineToX);
            }
        }
    }

    /**
     * Tapping the same column label again clears the highlight.
     */
    public final void toggleColumn(int x) {
        selectedColumn = selectedColumn == x ? -1 : x;
        invalidate();
    }

    public final void toggleRow(int y) {
        selectedRow = selectedRow == y ? -1 : y;
        invalidate();
    }

    /**
     * Resolves the text color before building the labels. Top labels toggle columns and left
     * labels toggle rows, each using its LabelView number directly as the index.
     */
    @SuppressLint("ObsoleteSdkInt")
    public final VowelChartButtons createButtons(VowelChartGeometry geometry, Context context) {
        TypedValue typedValue = new TypedValue();
        int buttonSize = ChartDimensions.getButtonSize(context);
        int padding = ChartDimensions.getPadding(context);
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        textColor = ResourcesCompat.getColor(getResources(), typedValue.resourceId, theme);
        return new VowelChartButtons(padding, buttonSize, geometry.getTextSize(),
                GridLabels.createTopLabels(context, view -> {
                    if (view instanceof LabelView) {
                        toggleColumn(((LabelView) view).getNumber());
                    }
                }),
                GridLabels.createLeftLabels(context, view -> {
                    if (view instanceof LabelView) {
                        toggleRow(((LabelView) view).getNumber());
                    }
                }),
                GridLabels.createCells(this, context, buttonSize));
    }

    /**
     * Assumes the button already has layout params. It re-measures at once at exactly the new
     * width while keeping the height from its last measure.
     */
    public final void applyButtonWidth(Button button, int width) {
        button.setWidth(width);
        ViewGroup.LayoutParams params = button.getLayoutParams();
        params.width = width;
        button.setLayoutParams(params);
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(button.getMeasuredHeight(), MeasureSpec.EXACTLY);
        button.measure(widthSpec, heightSpec);
    }

    /**
     * setWillNotDraw(false) is needed for this ViewGroup's onDraw to run at all. Turning off
     * clipping lets highlight caps and children extend beyond the bounds.
     */
    public final void configure(VowelChartButtons buttons, VowelChartGeometry chartGeometry) {
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        layoutButtons(buttons, chartGeometry);
    }

    /**
     * Highlights are drawn before the grid and dots so the chart lines appear on top of them.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            float fullScreenLineToX = getWidth();
            linePaint.setStyle(Paint.Style.STROKE);
            drawSelectedRow(linePaint, fullScreenLineToX, canvas);
            drawSelectedColumn(canvas, linePaint);
            linePaint.setColor(textColor);
            linePaint.setStrokeWidth(chartGeometry.getCellSize() / 48.0F);
            drawGrid(canvas, linePaint);
            drawDots(canvas, linePaint, chartGeometry.getDotRadius());
        }
    }

    /**
     * Row labels sit at x 0, one per cell height below offset. Column labels sit just above
     * offset: label 0 at the line start, label 1 centred in the space right of the row labels, and
     * label 2 right-aligned. For example, with width 600, line start 80 and a 60 px label, label 1
     * gets x = 520 / 2 + 80 − 30 = 310. Cells take their row and x from VowelChartPositions.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        float labelOffset = chartGeometry.getLabelOffset();
        float cellSize = chartGeometry.getCellSize();
        float interCellWidth = chartGeometry.getColumnWidth();
        float interCellHeight = chartGeometry.getRowSpacing();
        float offset = chartGeometry.getCloseY() - labelOffset;
        int lineStartInt = this.columnWidth;
        float lineStart = lineStartInt;
        int fullWidth = r - l;
        int fullScreenFreeEndX = fullWidth - lineStartInt;

        // row labels, stacked on the left
        int rowLabelCount = buttons.getRowLabels().size();
        for (int i = 0; i < rowLabelCount; i++) {
            View c = getChildAt(i);
            int w = c.getMeasuredWidth();
            float top = offset + i * cellSize;
            layoutAt(c, 0.0F, top, w + 0.0F, top + cellSize);
        }

        // column labels, above the chart
        int labelCount = buttons.getColumnLabels().size() + rowLabelCount;
        for (int i = rowLabelCount; i < labelCount; i++) {
            View c = getChildAt(i);
            int viewHeight = c.getMeasuredHeight();
            float viewWidth = c.getMeasuredWidth();
            int column = i - rowLabelCount;
            float x;
            if (column == 0) {
                x = lineStart;
            } else if (column == 1) {
                x = fullScreenFreeEndX / 2.0F + lineStart - viewWidth / 2.0F;
            } else if (column == 2) {
                x = fullWidth - viewWidth;
            } else {
                x = column * interCellWidth;
            }
            layoutAt(c, x, offset - viewHeight, x + viewWidth, offset);
        }

        // vowel cell buttons
        VowelChartGeometry geometry = this.chartGeometry;
        int size = getChildCount();
        for (int i = labelCount; i < size; i++) {
            View c = getChildAt(i);
            int bHeight = c.getMeasuredHeight();
            int bWidth = c.getMeasuredWidth();
            int cell = i - labelCount;
            float y = VowelChartPositions.rowOfCell(cell) * interCellHeight + offset;
            float width = bWidth;
            float x = VowelChartPositions.cellX(geometry, cell, width, cellSize, this.columnWidth);
            layoutAt(c, x, y, x + width, y + bHeight);
        }
    }

    /**
     * Shows the tagged phoneme's title as a toast. It returns true even without such a tag, so
     * every long click is consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        Object tag = v != null ? v.getTag() : null;
        ChapterInfo info = tag instanceof PhonemeContext ? (PhonemeContext) tag : null;
        if (info != null) {
            Context context = v.getContext();
            ToastUtils.showToast(context, info.getTitle(), 0, 2, null);
        }
        return true;
    }

    /**
     * Height is always forced to getExactHeight. An unspecified width also takes that value,
     * making the view square. After the children are measured, the widest row label and tallest
     * column label become columnWidth and rowHeight; both are 0 if there are no labels.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int exactHeightSpec = MeasureSpec.makeMeasureSpec(getExactHeight(), MeasureSpec.EXACTLY);
        int adjustedWidthSpec = widthMeasureSpec;
        if (MeasureSpec.getMode(adjustedWidthSpec) == MeasureSpec.UNSPECIFIED) {
            adjustedWidthSpec = MeasureSpec.makeMeasureSpec(getExactHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(adjustedWidthSpec, exactHeightSpec);
        measureChildren(adjustedWidthSpec, exactHeightSpec);

        int maxWidth = 0;
        for (LabelView label : buttons.getRowLabels()) {
            int width = label.getMeasuredWidth();
            if (width > maxWidth) {
                maxWidth = width;
            }
        }
        columnWidth = maxWidth;

        int maxHeight = 0;
        for (LabelView label : buttons.getColumnLabels()) {
            int height = label.getMeasuredHeight();
            if (height > maxHeight) {
                maxHeight = height;
            }
        }
        rowHeight = maxHeight;
    }

    /**
     * Button width is an eleventh of the view width, for example 660 → 60. The geometry is updated
     * after onMeasure has set columnWidth and rowHeight, so the sizes it receives are current.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float buttonWidth = w / 11.0F;
        setButtonWidth(buttonWidth);
        chartGeometry.update(w, columnWidth, rowHeight, getLineStartComputed(), getPaddingRight(), buttonWidth);
    }

    /**
     * Cell size and button size are truncated to int before the grid is built.
     */
    public final void layoutButtons(VowelChartButtons buttons, VowelChartGeometry chartGeometry) {
        GridLabels.layoutGrid(this, (int) chartGeometry.getCellSize(), (int) chartGeometry.getButtonSize(),
                buttons.getCells(), buttons.getRowLabels(), buttons.getColumnLabels(),
                buttons.getPadding(), buttons.getButtonSize());
    }

    /**
     * Only cells tagged with a PhonemeContext receive the index.
     */
    public final void setPosInChartList(int idx) {
        for (ChartButton<PhonemeItem2> button : buttons.getCells()) {
            if (button.getTag() instanceof PhonemeContext) {
                button.setPositionForTableInChartList(idx);
            }
        }
    }

    /**
     * If no grid symbol matches, the earlier row and column stay selected.
     */
    public final void setSelected(String selected) {
        this.selected = selected;
        setSelectedColumnAndRow(selected);
    }

    /**
     * The argument is not read. Both selections are cleared without a redraw being requested, so
     * the change shows on the next draw.
     */
    public final void setSelectedVowel(PhonemeContext selectedVowel) {
        selectedRow = -1;
        selectedColumn = -1;
    }
}
