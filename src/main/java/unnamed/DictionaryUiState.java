package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;

/**
 * The dictionary screen's letter selection: the letters chosen so far, each with the alternatives
 * of its group (the last one chosen last), and the selections before this one, so that back steps
 * through them. The chosen letters, joined, are the prefix the word list is narrowed to.
 */
public final class DictionaryUiState {
    private final List<Pair<AlphabetEntry, List<AlphabetEntry>>> letter;
    private final List<DictionaryUiState> history;

    public DictionaryUiState() {
        this(Collections.emptyList(), Collections.emptyList());
    }

    public DictionaryUiState(List<Pair<AlphabetEntry, List<AlphabetEntry>>> letter, List<DictionaryUiState> history) {
        this.letter = Collections.unmodifiableList(new ArrayList<>(letter));
        this.history = Collections.unmodifiableList(new ArrayList<>(history));
    }

    public final List<Pair<AlphabetEntry, List<AlphabetEntry>>> getLetter() {
        return this.letter;
    }

    public final List<DictionaryUiState> getHistory() {
        return this.history;
    }

    /** A letter (or one of its group's alternatives) picked in the header: it extends the selection. */
    public final DictionaryUiState withLetter(AlphabetEntry ltr, List<AlphabetEntry> secondary) {
        List<Pair<AlphabetEntry, List<AlphabetEntry>>> next = new ArrayList<>(this.letter);
        next.add(new Pair<>(ltr, secondary));
        return new DictionaryUiState(next, pushed());
    }

    /** A group picked in the letter index: the selection starts again from it. */
    public final DictionaryUiState withGroup(Pair<AlphabetEntry, ? extends List<AlphabetEntry>> group) {
        List<Pair<AlphabetEntry, List<AlphabetEntry>>> next = new ArrayList<>(1);
        next.add(new Pair<>(group.getFirst(), (List<AlphabetEntry>) group.getSecond()));
        return new DictionaryUiState(next, pushed());
    }

    /** The selection before this one; with no history, this one. */
    public final DictionaryUiState previous() {
        return this.history.isEmpty() ? this : this.history.get(this.history.size() - 1);
    }

    /** The prefix the words are narrowed to: the chosen letters' texts, in order. */
    public final String getQuery() {
        StringBuilder builder = new StringBuilder();
        for (Pair<AlphabetEntry, List<AlphabetEntry>> pair : this.letter) {
            builder.append(pair.getFirst().getText());
        }
        return builder.toString();
    }

    private List<DictionaryUiState> pushed() {
        List<DictionaryUiState> next = new ArrayList<>(this.history);
        next.add(this);
        return next;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DictionaryUiState && ((DictionaryUiState) other).letter.equals(this.letter)
                && ((DictionaryUiState) other).history.equals(this.history);
    }

    @Override
    public int hashCode() {
        return this.letter.hashCode() * 31 + this.history.hashCode();
    }
}
