/*
 * Holds an AdView and lets callers show, hide or query its visibility.
 */
package unnamed;

import com.google.android.gms.ads.AdView;

public interface AdContainer {
   AdView getAdView();

   void setAdVisible(boolean visible);

   boolean isAdVisible();
}
