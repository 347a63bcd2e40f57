package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The IPA vowel chart as a table. Row 0 is the heading row (the column labels); row r + 1 holds
 * the vowels of height r (left label r: close, near-close, close-mid, mid, open-mid, near-open,
 * open). Each of the three columns (front, central, back; the top labels) takes three slots: the
 * unrounded vowel left of the column's point, the rounded one right of it, and a vowel that is
 * neither, centred on it; an empty slot is null.
 */
public final class GridData {
    public static final int SLOTS_PER_COLUMN = 3;

    private static final Grid.Label[] LEFT_LABELS = {
            new Grid.Label(-131189, true),   // close
            new Grid.Label(-131190, false),  // near-close
            new Grid.Label(-131191, true),   // close-mid
            new Grid.Label(-131192, false),  // mid
            new Grid.Label(-131193, true),   // open-mid
            new Grid.Label(-131194, false),  // near-open
            new Grid.Label(-131195, true),   // open
    };

    private static final Grid.Label[] TOP_LABELS = {
            new Grid.Label(-131196, true),   // front
            new Grid.Label(-131197, true),   // central
            new Grid.Label(-131198, true),   // back
    };

    private static final Grid.Cell[][] ROWS = {
            new Grid.Cell[9],
            row(Ipa.i_Close_front_unrounded_vowel, Ipa.y_Close_front_rounded_vowel, null,
                    Ipa.ix_Close_central_unrounded_vowel, Ipa.ux_Close_central_rounded_vowel, null,
                    Ipa.uu_Close_back_unrounded_vowel, Ipa.u_Close_back_rounded_vowel, null),
            row(Ipa.ih_Near_close_near_front_unrounded_vowel, Ipa.yh_Near_close_near_front_rounded_vowel, null,
                    null, null, null,
                    null, Ipa.uh_Near_close_near_back_rounded_vowel, null),
            row(Ipa.e_Close_mid_front_unrounded_vowel, Ipa.oe_Close_mid_front_rounded_vowel, null,
                    Ipa.ex_Close_mid_central_unrounded_vowel, Ipa.ox_Close_mid_central_rounded_vowel, null,
                    Ipa.uo_Close_mid_back_unrounded_vowel, Ipa.o_Close_mid_back_rounded_vowel, null),
            row(null, null, null,
                    null, null, Ipa.AX_Mid_central_vowel,
                    null, null, null),
            row(Ipa.epsilon_Open_mid_front_unrounded_vowel, Ipa.OE_Open_mid_front_rounded_vowel, null,
                    Ipa.er_Open_mid_central_unrounded_vowel, Ipa.ero_Open_mid_central_rounded_vowel, null,
                    Ipa.vee_Open_mid_back_unrounded_vowel, Ipa.oh_Open_mid_back_rounded_vowel, null),
            row(Ipa.ae_Near_open_front_unrounded_vowel, null, null,
                    null, null, Ipa.ax_Near_open_central_vowel,
                    null, null, null),
            row(Ipa.a_Open_front_unrounded_vowel, Ipa.OEa_Open_front_rounded_vowel, null,
                    null, null, null,
                    Ipa.ah_Open_back_unrounded_vowel, Ipa.aho_Open_back_rounded_vowel, null),
    };

    private GridData() {
    }

    private static Grid.Cell[] row(IpaSymbol... phonemes) {
        Grid.Cell[] cells = new Grid.Cell[phonemes.length];
        for (int i = 0; i < phonemes.length; i++) {
            cells[i] = phonemes[i] != null ? new Grid.Cell(phonemes[i]) : null;
        }
        return cells;
    }

    public static Grid.Label[] getLeftLabels() {
        return LEFT_LABELS;
    }

    public static Grid.Label[] getTopLabels() {
        return TOP_LABELS;
    }

    /** The whole table, heading row first; empty slots are null. */
    public static Grid.Cell[][] getRows() {
        return ROWS;
    }

    /** The vowel cells of each height, in slot order (one button each). */
    public static Grid.Cell[][] getCells() {
        Grid.Cell[][] cells = new Grid.Cell[ROWS.length - 1][];
        for (int r = 1; r < ROWS.length; r++) {
            List<Grid.Cell> row = new ArrayList<>();
            for (Grid.Cell cell : ROWS[r]) {
                if (cell != null) {
                    row.add(cell);
                }
            }
            cells[r - 1] = row.toArray(new Grid.Cell[0]);
        }
        return cells;
    }
}
