package unnamed;

/**
 * Flips the stored Boolean. A null value would throw when unboxed.
 */
public final class ToggleAction extends gy1 implements bb1 {
    public final ik2<Boolean> $toggleState;

    public ToggleAction(ik2<Boolean> toggleState) {
        super(0);
        $toggleState = toggleState;
    }

    @Override
    public Object B() {
        toggleValue();
        return hy4.a;
    }

    public final void toggleValue() {
        ik2<Boolean> state = $toggleState;
        state.setValue(!state.getValue().booleanValue());
    }

}
