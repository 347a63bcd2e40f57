/*
 * Click action for one letter button. It holds one letter group, the first letter paired with its
 * list of secondary letters, and passes that pair unchanged to onClick when invoked. In
 * LetterIndex, onClick is plusLetter, which DictionaryScreen fills with a
 * LetterGroupSelectHandler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

public final class LetterItemClickAction extends Lambda implements Function0 {
    public final Function1<Pair<AlphabetEntry, ? extends List<AlphabetEntry>>, Unit> onClick;
    public final Pair<AlphabetEntry, List<AlphabetEntry>> group;

    public LetterItemClickAction(Function1<? super Pair<AlphabetEntry, ? extends List<AlphabetEntry>>, Unit> onClick, Pair<AlphabetEntry, ? extends List<AlphabetEntry>> group) {
        super(0);
        this.onClick = (Function1<Pair<AlphabetEntry, ? extends List<AlphabetEntry>>, Unit>) (Function1) onClick;
        this.group = (Pair<AlphabetEntry, List<AlphabetEntry>>) (Pair) group;
    }

    @Override
    public Object invoke() {
        invokeSelect();
        return hy4.a;
    }

    public final void invokeSelect() {
        this.onClick.invoke(this.group);
    }
}
