/*
 * Composable body that draws the filled content-copy icon with a null content description. The
 * instance is a stateless singleton that ComposableSingletonsRenderArticle wraps as lambda2. It
 * skips its work when the caller's change bits allow it and the composer is skipping. Tracing
 * starts and ends around the icon call only while a trace is in progress.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.icons.Icons;

public final class CopyIconLambda extends Lambda implements Function2 {
public static final CopyIconLambda INSTANCE = new CopyIconLambda();

public CopyIconLambda() {
    super(2);
}

@Override
public Object invoke(Object obj, Object obj2) {
    render((Composer) obj, ((Number) obj2).intValue());
    return Unit.INSTANCE;
}

public final void render(Composer composer, int i) {
    // Skips only when the bits under mask 11 equal 2. For example, i = 2 with a skipping composer
    // returns at once, while i = 3 draws the icon.
    if ((i & 11) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
        return;
    }
    if (ComposerTracing.isTraceInProgress()) {
        ComposerTracing.traceEventStart(428557174, i, -1, "com.example.app.ui.doc.artikel.ComposableSingletons$RenderArticleKt.lambda-2.<anonymous> (RenderArticle.kt:146)");
    }
    // The icon vector comes from the shared Icons.Filled object, so no state is kept in this
    // instance.
    IconKt.Icon(ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
    if (ComposerTracing.isTraceInProgress()) {
        ComposerTracing.traceEventEnd();
    }
}
}
