/*
 * Composable body that shows a fixed text label, "Artikel delen", with default styling. The
 * instance is a stateless singleton that ComposableSingletonsRenderArticle wraps as lambda3. It
 * skips when the change bits under mask 11 equal 2 and the composer is skipping. Trace calls
 * surround the text only while tracing is active.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShareLambda extends Lambda implements Function2 {
public static final ShareLambda INSTANCE = new ShareLambda();

public ShareLambda() {
    super(2);
}

@Override
public Object invoke(Object obj, Object obj2) {
    render((Composer) obj, ((Number) obj2).intValue());
    return Unit.INSTANCE;
}

public final void render(Composer composer, int i) {
    // Skips only when the bits under mask 11 equal 2. For example, i = 2 with a skipping composer
    // returns, and i = 0 renders the label.
    if ((i & 11) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
        return;
    }
    if (ComposerTracing.isTraceInProgress()) {
        ComposerTracing.traceEventStart(-1876266706, i, -1, "com.example.app.ui.doc.artikel.ComposableSingletons$RenderArticleKt.lambda-3.<anonymous> (RenderArticle.kt:192)");
    }
    TextKt.Text("Artikel delen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
    if (ComposerTracing.isTraceInProgress()) {
        ComposerTracing.traceEventEnd();
    }
}
}
