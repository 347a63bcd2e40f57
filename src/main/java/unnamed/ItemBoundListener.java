package unnamed;

import android.view.View;

/**
 * A card part that handles its own clicks with the billing of the item it is bound to: bind sets
 * the provider, reset (recycling) drops it.
 */
public interface ItemBoundListener extends View.OnClickListener {
    void reset();

    void setProvider(BillingProvider provider);
}
