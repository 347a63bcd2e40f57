/*
 * Singleton that sets a view's ambient or spot outline shadow color, checking the view parameter
 * before the View call.
 */
package unnamed;

import android.view.View;

public final class OutlineShadowHelper {
	public static final OutlineShadowHelper INSTANCE = new OutlineShadowHelper();

	public final void setAmbientShadowColor(View view, int color) {
		Intrinsics.checkNotNullParameter(view, "view");
		view.setOutlineAmbientShadowColor(color);
	}

	public final void setSpotShadowColor(View view, int color) {
		Intrinsics.checkNotNullParameter(view, "view");
		view.setOutlineSpotShadowColor(color);
	}
}
