package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Google Mobile Ads SDK's banner AdView (play-services-ads-api is not served, and
 * no ad network can be reached here). loadAd shows a plain placeholder of the ad size, labelled
 * "Advert"; no ad is ever fetched or paid for.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private boolean paused;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    /**
     * The request and its extras are ignored here, unlike the SDK, which sends them with the ad
     * fetch.
     */
    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (destroyed) {
            return;
        }
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Advert");
        placeholder.setTextColor(Color.BLACK);
        placeholder.setGravity(Gravity.CENTER);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.LTGRAY);
        placeholder.setBackground(shape);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, adSize.getHeightInPixels(getContext())));
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Only sets the flag isPaused reads, unlike the SDK, whose pause also halts the ad's extra
     * processing.
     */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
