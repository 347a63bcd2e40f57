/*
 * Composable label for one alternative button. It shows the entry's text through
 * showLetterAndTranslit together with either its qualified title or its plain title, chosen by how
 * many alternatives the pair holds.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryButtonLabel extends Lambda implements Function3 {
    public final AlphabetEntry entry;
    public final Pair<AlphabetEntry, List<AlphabetEntry>> pair;

    public SecondaryButtonLabel(AlphabetEntry entry, Pair<AlphabetEntry, ? extends List<AlphabetEntry>> pair) {
        super(3);
        this.entry = entry;
        this.pair = (Pair<AlphabetEntry, List<AlphabetEntry>>) (Pair) pair;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope buttonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$AlignedTextButton");
        // The RowScope receiver occupies bits 1-3 and is compared only when the caller left that
        // slot at zero.
        if ((changed & 0xe) == 0) {
            changed |= composer.changed(buttonScope) ? 4 : 2;
        }
        // 0x5b keeps the force bit and the low and high bits of the first two slots. The label
        // skips only when the result is 18 (2 + 0x10), meaning both read same, and the composer
        // allows skipping.
        if ((changed & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1990690156, changed, -1,
                        "net.lorbetix.write.transliterator.ui.dictionary.SecondaryButtons.<anonymous>.<anonymous>.<anonymous> (DictionaryHeader.kt:120)");
            }
            String text = entry.getText();
            // size() counts null elements too, so a list [x, null] has size 2 and takes the
            // qualified title even though only one button is drawn.
            Collection alternatives = pair.getSecond();
            AlphabetEntry current = entry;
            String title;
            // With several alternatives a more specific title is used
            if (alternatives.size() > 1) {
                title = current.getQualifiedTitle();
            } else {
                title = null;
            }
            // A null qualified title falls back to getTitle; changed & 0xe forwards the receiver's
            // slot unchanged.
            DictionaryHeaderKt.showLetterAndTranslit(buttonScope, text, title == null ? entry.getTitle() : title, composer,
                    changed & 0xe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
