package unnamed;

public final class FilterClearAction extends gy1 implements bb1 {
    public final db1<String, hy4> $onChange;
    public final ik2<String> $query;
    public final ik2<String> $text;

    public FilterClearAction(db1<? super String, hy4> $onChange, ik2<String> $query, ik2<String> $text) {
        super(0);
        this.$onChange = (db1<String, hy4>) $onChange;
        this.$query = $query;
        this.$text = $text;
    }

    @Override
    public Object B() {
        invoke();
        return hy4.a;
    }

    /**
     * Restore click. It sends the saved query to onChange, or the current text when nothing is
     * saved.
     */
    public final void invoke() {
        db1<String, hy4> onChange = this.$onChange;
        String it = this.$query.getValue();
        onChange.P(it == null ? this.$text.getValue() : it);
    }
}
