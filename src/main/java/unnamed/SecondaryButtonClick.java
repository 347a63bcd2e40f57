/*
 * Zero-argument click callback bound to one alternative entry. Invoking it calls the stored click
 * function with that entry and the second element of the stored pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SecondaryButtonClick extends Lambda implements Function0 {
    public final Function2<AlphabetEntry, List<AlphabetEntry>, Unit> click;
    public final AlphabetEntry entry;
    public final Pair<AlphabetEntry, List<AlphabetEntry>> pair;

    public SecondaryButtonClick(Function2<? super AlphabetEntry, ? super List<AlphabetEntry>, Unit> click, AlphabetEntry entry,
            Pair<AlphabetEntry, ? extends List<AlphabetEntry>> pair) {
        super(0);
        this.click = (Function2<AlphabetEntry, List<AlphabetEntry>, Unit>) (Function2) click;
        this.entry = entry;
        this.pair = (Pair<AlphabetEntry, List<AlphabetEntry>>) (Pair) pair;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        // The full alternatives list is passed rather than the pair's first entry, so the receiver
        // gets the chosen entry together with its siblings.
        click.invoke(entry, pair.getSecond());
    }
}
