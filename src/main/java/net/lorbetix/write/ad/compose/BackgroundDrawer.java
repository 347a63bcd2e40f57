package net.lorbetix.write.ad.compose;

import unnamed.Color2;
import unnamed.DrawContext;
import unnamed.DrawScope;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.State;
import unnamed.Unit;

/**
 * Paints the current bg colour as a rectangle behind the banner content.
 */
public final class BackgroundDrawer extends Lambda implements Function1 {
    public final State<Color2> background;

    public BackgroundDrawer(State<Color2> state) {
        super(1);
        this.background = state;
    }

    @Override
    public Object invoke(Object o) {
        drawBackground((DrawContext) o);
        return Unit.INSTANCE;
    }

    public final void drawBackground(DrawContext drawContext) {
        Intrinsics.checkNotNullParameter(drawContext, "$this$onDrawBehind");
        // The State is read on each draw, so a colour change repaints without a new cached draw
        // block.
        DrawScope.drawRect(drawContext, ((Color2) background.getValue()).unboxValue(), 0L, 0L, 0.0F, null, null, 0, 126, null);
    }
}
