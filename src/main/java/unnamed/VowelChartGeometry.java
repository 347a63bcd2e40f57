package unnamed;

/**
 * Where the vowel chart draws: the seven heights (close ... open) one cell apart below the column
 * labels, and the IPA trapezoid between the row labels and the right edge. The front edge slants
 * from the front close point to the front open point halfway across; the central line runs from
 * the middle of the close row to the middle of the open row; the back edge is upright. Positions
 * are known once update has been given the view's size.
 */
public final class VowelChartGeometry {
    private static final int HEIGHTS = 6;

    private final float cellSize;
    private final float labelOffset;
    private float rowSpacing;
    private float columnWidth;
    private float closeY;
    private float frontCloseX;
    private float frontOpenX;
    private float centralCloseX;
    private float centralOpenX;
    private float backX;

    /**
     * @param cellSize    the side of a vowel cell and the height of a row
     * @param labelOffset how far a row's line lies below the top of its label
     */
    public VowelChartGeometry(float cellSize, float labelOffset) {
        this.cellSize = cellSize;
        this.labelOffset = labelOffset;
        this.rowSpacing = cellSize;
        this.columnWidth = cellSize;
    }

    /** Bit 2 of mask: the label offset defaults to half a cell (the line through the row's middle). */
    public VowelChartGeometry(float cellSize, float labelOffset, int mask, Object marker) {
        this(cellSize, (mask & 2) != 0 ? cellSize / 2.0F : labelOffset);
    }

    /**
     * Places the chart in a view of width w: the rows start below the column labels (rowHeight),
     * the front edge at lineStart but never over the row labels (columnWidth wide), and the back
     * edge leaves room for a cell of buttonWidth before the right padding.
     */
    public void update(int w, int columnWidth, float rowHeight, float lineStart, int paddingRight, float buttonWidth) {
        this.rowSpacing = this.cellSize;
        this.closeY = rowHeight + this.labelOffset;
        this.frontCloseX = Math.max(lineStart, columnWidth + buttonWidth);
        this.backX = Math.max(this.frontCloseX, w - paddingRight - buttonWidth);
        this.frontOpenX = this.frontCloseX + (this.backX - this.frontCloseX) / 2.0F;
        this.centralCloseX = (this.frontCloseX + this.backX) / 2.0F;
        this.centralOpenX = (this.frontOpenX + this.backX) / 2.0F;
        // A column band covers its unrounded and rounded buttons.
        this.columnWidth = 2.0F * buttonWidth;
    }

    public float getCellSize() {
        return this.cellSize;
    }

    /** The height of the column labels' row. */
    public float getButtonSize() {
        return this.cellSize;
    }

    public float getTextSize() {
        return this.cellSize * 0.45F;
    }

    public float getDotRadius() {
        return this.cellSize / 12.0F;
    }

    public float getLabelOffset() {
        return this.labelOffset;
    }

    public float getColumnWidth() {
        return this.columnWidth;
    }

    public float getRowSpacing() {
        return this.rowSpacing;
    }

    /** The line of height row (0 close ... 6 open). */
    public float getRowY(int row) {
        return this.closeY + row * this.rowSpacing;
    }

    /** The front edge at height row. */
    public float getFrontX(int row) {
        return this.frontCloseX + (this.frontOpenX - this.frontCloseX) * row / HEIGHTS;
    }

    /** The central line at height row. */
    public float getCentralX(int row) {
        return this.centralCloseX + (this.centralOpenX - this.centralCloseX) * row / HEIGHTS;
    }

    private float centralXAt(float y) {
        float openY = getOpenY();
        float t = openY > this.closeY ? (y - this.closeY) / (openY - this.closeY) : 0.0F;
        return this.centralCloseX + (this.centralOpenX - this.centralCloseX) * t;
    }

    public float getCloseY() {
        return this.closeY;
    }

    public float getNearCloseY() {
        return getRowY(1);
    }

    public float getCloseMidY() {
        return getRowY(2);
    }

    public float getOpenMidY() {
        return getRowY(4);
    }

    public float getNearOpenY() {
        return getRowY(5);
    }

    public float getOpenY() {
        return getRowY(HEIGHTS);
    }

    public float getFrontCloseX() {
        return this.frontCloseX;
    }

    public float getFrontCloseMidX() {
        return getFrontX(2);
    }

    public float getFrontOpenMidX() {
        return getFrontX(4);
    }

    public float getFrontOpenX() {
        return this.frontOpenX;
    }

    /** The near-front point of the near-close row, a third of the way from the front edge to the central line. */
    public float getNearCloseX() {
        return getFrontX(1) + (getCentralX(1) - getFrontX(1)) / 3.0F;
    }

    /** The near-back point of the near-close row, a third of the way from the back edge to the central line. */
    public float getNearBackX() {
        return this.backX - (this.backX - getCentralX(1)) / 3.0F;
    }

    public float getNearOpenFrontX() {
        return getFrontX(5);
    }

    public float getNearOpenCentralX() {
        return getCentralX(5);
    }

    public float getCentralCloseX() {
        return this.centralCloseX;
    }

    public float getCentralCloseMidX() {
        return getCentralX(2);
    }

    public float getCentralOpenMidX() {
        return getCentralX(4);
    }

    public float getCentralOpenX() {
        return this.centralOpenX;
    }

    public float getBackX() {
        return this.backX;
    }

    // The central line is broken around the close-mid and open-mid central vowels: the upper part
    // ends half a cell above the close-mid row, the middle part runs from half a cell below it to
    // half a cell above the open-mid row, and the lower part starts half a cell below that.

    public float getUpperSegmentEndY() {
        return getCloseMidY() - this.cellSize / 2.0F;
    }

    public float getUpperSegmentEndX() {
        return centralXAt(getUpperSegmentEndY());
    }

    public float getMiddleSegmentStartY() {
        return getCloseMidY() + this.cellSize / 2.0F;
    }

    public float getMiddleSegmentStartX() {
        return centralXAt(getMiddleSegmentStartY());
    }

    public float getMiddleSegmentEndY() {
        return getOpenMidY() - this.cellSize / 2.0F;
    }

    public float getMiddleSegmentEndX() {
        return centralXAt(getMiddleSegmentEndY());
    }

    public float getLowerSegmentStartY() {
        return getOpenMidY() + this.cellSize / 2.0F;
    }

    public float getLowerSegmentStartX() {
        return centralXAt(getLowerSegmentStartY());
    }
}
