/*
 * Holder constructed with null for BaseViewHolder, whose setFlag and reset have empty bodies.
 */
package unnamed;

public final class NoOpController extends BaseViewHolder {
    public final void setFlag(boolean value) {
    }

    @Override
    public void reset() {
    }

    protected NoOpController() {
        super(null);
    }
}
