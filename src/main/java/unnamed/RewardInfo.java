/*
 * Holds a reward's type and amount. The RewardItem constructor copies both values and substitutes
 * defaults when the item is null.
 */
package unnamed;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardInfo extends RewardItemBase {

    public final String type;

    public final int amount;

    public RewardInfo(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public RewardInfo(final RewardItem rewardItem) {
        // A null rewardItem gives an empty type and an amount of 1, not 0.
        this((rewardItem != null) ? rewardItem.getType() : "", (rewardItem != null) ? rewardItem.getAmount() : 1);
    }

    @Override
    public final int getAmount() {
        return this.amount;
    }

    @Override
    public final String getType() {
        return this.type;
    }
}
