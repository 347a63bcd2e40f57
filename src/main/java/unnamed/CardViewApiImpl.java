/*
 * Lollipop-style CardView backing that keeps radius, color and maximum elevation inside a
 * RoundRectDrawable set as the card background. The view's own elevation and clip-to-outline give
 * the shadow and the rounded clipping. initialize must run first, because every other accessor
 * casts the current background to RoundRectDrawable. Max elevation is stored in the drawable and
 * read back to compute shadow padding.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import androidx.cardview.widget.CardViewDelegate;

public class CardViewApiImpl implements CardViewApi {

    @Override
    public void initStatic() {
    }

    @Override
    public void initialize(CardViewDelegate cardViewDelegate, Context context, ColorStateList colorStateList, float f, float f2, float f3) {
        // The background is installed before setMaxElevation below, because that call already
        // casts getCardBackground() to RoundRectDrawable.
        RoundRectDrawable roundRectDrawable = new RoundRectDrawable(colorStateList, f);
        cardViewDelegate.setCardBackground(roundRectDrawable);
        View cardView = cardViewDelegate.getCardView();
        // Clips the card's children to its outline so content follows the rounded corners.
        cardView.setClipToOutline(true);
        cardView.setElevation(f2);
        setMaxElevation(cardViewDelegate, f3);
    }

    @Override
    public void setMaxElevation(CardViewDelegate cardViewDelegate, float f) {
        ((RoundRectDrawable) cardViewDelegate.getCardBackground()).setPadding(f, cardViewDelegate.getUseCompatPadding(), cardViewDelegate.getPreventCornerOverlap());
        updatePadding(cardViewDelegate);
    }

    @Override
    public float getMaxElevation(CardViewDelegate cardViewDelegate) {
        return getPadding(cardViewDelegate).getPadding();
    }

    @Override
    public float getMinWidth(CardViewDelegate cardViewDelegate) {
        // A card is never narrower than two corner radii; a radius of 8 gives a minimum of 16.
        return getRadius(cardViewDelegate) * 2.0f;
    }

    @Override
    public float getMinHeight(CardViewDelegate cardViewDelegate) {
        return getRadius(cardViewDelegate) * 2.0f;
    }

    public void updatePadding(CardViewDelegate cardViewDelegate) {
        // Without compat padding the shadow needs no extra space, so all four sides are cleared to
        // zero.
        if (!cardViewDelegate.getUseCompatPadding()) {
            cardViewDelegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float maxElevation = getMaxElevation(cardViewDelegate);
        float radius = getRadius(cardViewDelegate);
        // Fractional padding is rounded up so the shadow is never cut off; 3.2 becomes 4. The
        // horizontal value is used for left and right, the vertical one for top and bottom.
        int ceil = (int) Math.ceil(RoundRectDrawableUtils.calculateHorizontalPadding(maxElevation, radius, cardViewDelegate.getPreventCornerOverlap()));
        int ceil2 = (int) Math.ceil(RoundRectDrawableUtils.calculateVerticalPadding(maxElevation, radius, cardViewDelegate.getPreventCornerOverlap()));
        cardViewDelegate.setShadowPadding(ceil, ceil2, ceil, ceil2);
    }

    @Override
    public void onCompatPaddingChanged(CardViewDelegate cardViewDelegate) {
        // Passing the current value back makes the drawable and padding be recomputed with the new
        // flag values.
        setMaxElevation(cardViewDelegate, getMaxElevation(cardViewDelegate));
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewDelegate cardViewDelegate) {
        setMaxElevation(cardViewDelegate, getMaxElevation(cardViewDelegate));
    }

    @Override
    public void setBackgroundColor(CardViewDelegate cardViewDelegate, ColorStateList colorStateList) {
        getPadding(cardViewDelegate).setColor(colorStateList);
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewDelegate cardViewDelegate) {
        return getPadding(cardViewDelegate).getColor();
    }

    @Override
    public void setRadius(CardViewDelegate cardViewDelegate, float f) {
        getPadding(cardViewDelegate).setRadius(f);
    }

    @Override
    public float getRadius(CardViewDelegate cardViewDelegate) {
        return getPadding(cardViewDelegate).getRadius();
    }

    @Override
    public void setElevation(CardViewDelegate cardViewDelegate, float f) {
        cardViewDelegate.getCardView().setElevation(f);
    }

    @Override
    public float getElevation(CardViewDelegate cardViewDelegate) {
        return cardViewDelegate.getCardView().getElevation();
    }

    /**
     * Despite its name this returns the card background itself, cast to RoundRectDrawable; any
     * other background type throws ClassCastException.
     */
    public final RoundRectDrawable getPadding(CardViewDelegate cardViewDelegate) {
        return (RoundRectDrawable) cardViewDelegate.getCardBackground();
    }
}
