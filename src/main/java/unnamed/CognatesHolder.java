package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The cognates card (view type 30, card_cognates): the description card with, in its nested list,
 * the letters of other scripts that share the letter's origin.
 */
public final class CognatesHolder extends CharacterDetailViewHolder {
    public CognatesHolder(RecyclerView.RecycledViewPool pool, View parent) {
        super(pool, parent);
        ParameterChecks.checkNotNullParameter(pool, "pool");
        ParameterChecks.checkNotNullParameter(parent, "parent");
    }
}
