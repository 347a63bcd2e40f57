/*
 * Renders the label inside one letter button of the letter index. With a non-blank title it shows
 * the entry's label together with either its title or its name through
 * DictionaryHeaderKt.showLetterAndTranslit. With a blank title it shows only the label through
 * km4.c. LetterIndex builds one instance per group and computes blankTitle there from the group's
 * first entry.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

import java.util.Iterator;
import java.util.List;

public final class LetterItemLabel extends Lambda implements Function3 {
    public final boolean blankTitle;
    public final AlphabetEntry entry;
    public final Pair<AlphabetEntry, List<AlphabetEntry>> group;

    public LetterItemLabel(boolean blankTitle, AlphabetEntry entry, Pair<AlphabetEntry, ? extends List<AlphabetEntry>> group) {
        super(3);
        this.blankTitle = blankTitle;
        this.entry = entry;
        this.group = (Pair<AlphabetEntry, List<AlphabetEntry>>) (Pair) group;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        drawLetterLabel((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return hy4.a;
    }

    public final void drawLetterLabel(RowScope buttonScope, Composer composer, int i) {
        nr1.g(buttonScope, "$this$AlignedTextButton");
        // The button scope's change bits are filled in here when the caller left them at 0, before
        // the skip test reads them.
        if ((i & 14) == 0) {
            i |= composer.changed(buttonScope) ? 4 : 2;
        }
        // The body is skipped only when the bits under mask 91 equal 18: the scope group reads
        // unchanged (2), the composer group reads unchanged (16), and bit 0 is clear.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(82991186, i, -1, "net.sampleworks.write.transliterator.ui.dictionary.LetterIndex.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DictionaryScreen.kt:236)");
            }
            if (!this.blankTitle) {
                // The two branches use different replaceable group keys, so switching between
                // blank and non-blank titles replaces the label instead of reusing the other
                // branch's slots.
                composer.startReplaceableGroup(541958455);
                String label = this.entry.getLabel();
                // the title is used once the group holds more than one non-null secondary letter
                boolean several = false;
                int found = 0;
                // The scan stops at the second non-null entry. For [null, a, b] it skips null,
                // counts a, then sets several at b; for [a] or [null, a], several stays false and
                // the name is shown.
                for (Iterator iterator = this.group.getSecond().iterator(); iterator.hasNext();) {
                    AlphabetEntry secondary = (AlphabetEntry) iterator.next();
                    if (secondary == null) {
                        continue;
                    }
                    if (found == 1) {
                        several = true;
                        break;
                    }
                    found++;
                }
                // i & 14 forwards the button scope's change bits to the label composable.
                DictionaryHeaderKt.showLetterAndTranslit(buttonScope, label, several ? this.entry.getTitle() : this.entry.getName(), composer, i & 14);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(541958384);
                km4.c(this.entry.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
                composer.endReplaceableGroup();
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}
