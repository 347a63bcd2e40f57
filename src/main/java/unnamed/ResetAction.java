package unnamed;

/**
 * Sets the state to false whatever its current value is.
 */
public final class ResetAction extends gy1 implements bb1 {
    public final ik2<Boolean> $toggleState;

    public ResetAction(ik2<Boolean> toggleState) {
        super(0);
        $toggleState = toggleState;
    }

    @Override
    public Object B() {
        resetValue();
        return hy4.a;
    }

    public final void resetValue() {
        $toggleState.setValue(Boolean.FALSE);
    }

}
