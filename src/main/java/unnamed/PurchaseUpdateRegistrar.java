/*
 * Owns a PurchaseHelper built from this registrar and registers it with the stored context for the
 * purchase-update and alternative-billing broadcast actions. The first constructor passes its
 * listener and billing support to the helper. getPurchaseListener reads the listener back from the
 * helper.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class PurchaseUpdateRegistrar {
    public final Context context;
    public final PurchaseHelper helper;

    public PurchaseUpdateRegistrar(Context context, PurchaseListener purchaseListener, BillingSupport billingSupport) {
        this.context = context;
        helper = new PurchaseHelper(this, purchaseListener, billingSupport, null);
    }

    public PurchaseUpdateRegistrar(Context context, BillingListener billingListener) {
        this.context = context;
        // The listener is not passed on to the helper
        helper = new PurchaseHelper(this, null, null);
    }

    public static PurchaseHelper getHelper(PurchaseUpdateRegistrar registrar) {
        return registrar.helper;
    }

    public final BillingListener getListener() {
        // Calling this releases the helper through PurchaseHelper.release and always returns null.
        PurchaseHelper.release(helper);
        return null;
    }

    public final PurchaseListener getPurchaseListener() {
        return PurchaseHelper.getPurchaseListener(helper);
    }

    public final void registerReceiver() {
        // A single IntentFilter matches either of the two actions.
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        helper.register(context, intentFilter);
    }
}
