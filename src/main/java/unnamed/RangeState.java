/*
 * Keeps a value, its max and an offset in three holders built with m64.h, derives fractions from
 * them, and can be saved and restored through SAVER as a list of the three floats.
 */
package unnamed;

public final class RangeState {

    public static final Companion Companion = new Companion(null);

    public final ik2<Float> offset;
    public ik2<Float> value;
    public final ik2<Float> max;

    public static final nr3 getSaver() {
        return SAVER;
    }

    /**
     * Saver and restorer must agree on list order: max, value, offset, the same order as the
     * constructor's arguments.
     */
    public static final nr3<RangeState, ?> SAVER =
            y62.a(RangeStateSaver.INSTANCE, RangeStateRestorer.INSTANCE);

    /**
     * The initial value is stored as given, without the lh3.l step that setValue applies.
     */
    public RangeState(float initialMax, float initialValue, float initialOffset){
        this.max = m64.h(initialMax, null, 2, null);
        this.offset = m64.h(initialOffset, null, 2, null);
        this.value = m64.h(initialValue, null, 2, null);
    }

    public final float getValue() {
        return value.getValue();
    }

    public final void setValue(float offset) {
        this.value.setValue(lh3.l(offset, getMax(), 0.0f));
    }

    public final float getMax() {
        return max.getValue();
    }

    public final void setMax(float max) {
        this.max.setValue(max);
    }


    public final float getOffset() {
        return offset.getValue();
    }

    public final void setOffset(float offset) {
        this.offset.setValue(offset);
    }

    /**
     * Returns 0 when max is 0 so nothing divides by zero; otherwise value / max, so value 25 with
     * max 100 gives 0.25.
     */
    public final float getFraction() {
        return (getMax() == 0.0f ? 1 : 0) == 0 ? getValue() / getMax() : 0.0f;
    }

    public final float getInverseFraction() {
        return (getMax() == 0.0f ? 1 : 0) == 0 ?
        1- (lh3.l(getMax()-getOffset(), getMax(), 0.0f) / getMax()) : 0.0f;
    }

    public static final class Companion {

        public Companion(){
        }

        public Companion(wi0 constructorMarker){
            this();
        }

        public final nr3<RangeState, ?> getSaver() {
            return RangeState.getSaver();
        }
    }
}
