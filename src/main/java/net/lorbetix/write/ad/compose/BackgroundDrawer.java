/*
 * Paints a rectangle in the color held by a Compose State. BannerAd creates one inside
 * drawWithCache through onDrawBehind.
 */
package net.lorbetix.write.ad.compose;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.Color2;
import unnamed.DrawScope;
import unnamed.Intrinsics;

public final class BackgroundDrawer extends Lambda implements Function1 {
    /**
     * Only the current value of this State is read, and it is read at draw time, so a new color
     * needs no new drawer.
     */
    public final State<Color> background;

    public BackgroundDrawer(State<Color> state) {
        super(1);
        this.background = state;
    }

    @Override
    public Object invoke(Object o) {
        drawBackground((androidx.compose.ui.graphics.drawscope.DrawScope) o);
        return Unit.INSTANCE;
    }

    public final void drawBackground(androidx.compose.ui.graphics.drawscope.DrawScope drawContext) {
        Intrinsics.checkNotNullParameter(drawContext, "$this$onDrawBehind");
        DrawScope.drawRect(drawContext, Color2.unbox(background.getValue()), 0L, 0L, 0.0F, null, null, 0, 126, null);
    }
}
