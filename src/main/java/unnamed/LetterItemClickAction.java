package unnamed;

import java.util.List;

/**
 * Holds one group from construction and passes that same group to onClick on every click. The
 * button therefore reports its own group.
 */
public final class LetterItemClickAction extends gy1 implements bb1 {
    public final db1<ux2<AlphabetEntry, ? extends List<AlphabetEntry>>, hy4> onClick;
    public final ux2<AlphabetEntry, List<AlphabetEntry>> group;

    public LetterItemClickAction(db1<? super ux2<AlphabetEntry, ? extends List<AlphabetEntry>>, hy4> onClick, ux2<AlphabetEntry, ? extends List<AlphabetEntry>> group) {
        super(0);
        this.onClick = (db1<ux2<AlphabetEntry, ? extends List<AlphabetEntry>>, hy4>) (db1) onClick;
        this.group = (ux2<AlphabetEntry, List<AlphabetEntry>>) (ux2) group;
    }

    @Override
    public Object B() {
        invokeSelect();
        return hy4.a;
    }

    public final void invokeSelect() {
        this.onClick.P(this.group);
    }
}
