package unnamed;

/**
 * Where the vowel chart's cell buttons go. Cell n is the n-th vowel of GridData's table read row
 * by row (the order GridLabels.createCells makes the buttons in).
 */
public final class VowelChartPositions {
    private VowelChartPositions() {
    }

    /** The table row and slot of cell n, or null past the last vowel. */
    private static int[] find(int cell) {
        Grid.Cell[][] rows = GridData.getRows();
        int n = 0;
        for (int row = 1; row < rows.length; row++) {
            for (int slot = 0; slot < rows[row].length; slot++) {
                if (rows[row][slot] != null) {
                    if (n == cell) {
                        return new int[]{row - 1, slot};
                    }
                    n++;
                }
            }
        }
        return null;
    }

    /** The height (0 close ... 6 open) of cell n; -1 when there is no such cell. */
    public static int rowOfCell(int cell) {
        int[] place = find(cell);
        return place != null ? place[0] : -1;
    }

    /**
     * The left edge of cell n's button of the given width: an unrounded vowel ends at its column's
     * point, a rounded one starts there and a vowel that is neither is centred on it. A button is
     * never put over the row labels (columnWidth wide).
     */
    public static float cellX(VowelChartGeometry geometry, int cell, float width, float cellSize, int columnWidth) {
        int[] place = find(cell);
        if (place == null) {
            return columnWidth;
        }
        int row = place[0];
        int column = place[1] / GridData.SLOTS_PER_COLUMN;
        float point = pointX(geometry, row, column);
        float x;
        switch (place[1] % GridData.SLOTS_PER_COLUMN) {
            case 0:
                x = point - width;
                break;
            case 1:
                x = point;
                break;
            default:
                x = point - width / 2.0F;
                break;
        }
        return Math.max(columnWidth, x);
    }

    /** The point of a column (0 front, 1 central, 2 back) at a height. */
    public static float pointX(VowelChartGeometry geometry, int row, int column) {
        switch (column) {
            case 0:
                return row == 1 ? geometry.getNearCloseX() : geometry.getFrontX(row);
            case 1:
                return geometry.getCentralX(row);
            default:
                return row == 1 ? geometry.getNearBackX() : geometry.getBackX();
        }
    }

    /** The line of a height (0 close ... 6 open); -1 for a row the chart does not have. */
    public static float rowY(VowelChartGeometry geometry, int row) {
        if (row < 0 || row >= GridData.getLeftLabels().length) {
            return -1.0F;
        }
        return geometry.getRowY(row);
    }
}
