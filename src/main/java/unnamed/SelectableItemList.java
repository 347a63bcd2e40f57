/*
 * Read-only List of PreferenceFlag that sends every read to a delegate list and throws
 * UnsupportedOperationException from each mutator. Alongside the list it keeps a short primary, a
 * list of flag groups and a primAlpha flag. The defaults constructor fills primAlpha from primary
 * when bit 4 of its mask is set. It then fills delegate from primAlpha plus all group items when
 * bit 8 is set. Equality compares primary, the groups and the delegate, and hashCode uses primary
 * alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class SelectableItemList implements List<PreferenceFlag>, kotlin.jvm.internal.markers.KMappedMarker {

    public final short primary;

    /**
     * Groups whose items, in order, follow primAlpha in the default delegate.
     */
    public final List<LanguageGroup<List<PreferenceFlag>>> fixedOutputLanguages;

    public final PreferenceFlag primAlpha;

    /**
     * Backing list for every read. It is kept by reference as given, so changes made through
     * another reference to it are visible here.
     */
    public final List<PreferenceFlag> delegate;

    public SelectableItemList(
            short primary,
            List<LanguageGroup<List<PreferenceFlag>>> fixedOutputLanguages,
            PreferenceFlag primAlpha,
            List<? extends PreferenceFlag> delegate
    ) {
        nr1.g(fixedOutputLanguages, "fixedOutputLanguages");
        nr1.g(primAlpha, "primAlpha");
        nr1.g(delegate, "delegate");

        this.primary = primary;
        this.fixedOutputLanguages = fixedOutputLanguages;
        this.primAlpha = primAlpha;
        // The unchecked cast stores a list of a PreferenceFlag subtype under the wider element
        // type; this class only reads through it.
        this.delegate = (List<PreferenceFlag>) delegate;
    }

    // Bit 4 of defaults replaces primAlpha, bit 8 replaces delegate with their default values.
    public SelectableItemList(
            short primary,
            List<LanguageGroup<List<PreferenceFlag>>> fixedOutputLanguages,
            PreferenceFlag primAlpha,
            List<? extends PreferenceFlag> delegate,
            int defaults,
            kotlin.jvm.internal.DefaultConstructorMarker marker
    ) {
        // primAlpha is resolved first because the delegate default is built from it. With defaults
        // 12 and primary -1, primAlpha becomes createFlag(511), and the default delegate then
        // starts with that same flag. With any other primary, convertShort(primary) is used
        // instead.
        this(
                primary,
                fixedOutputLanguages,
                (defaults & 4) != 0
                        ? ((primary == -1)
                                ? PreferenceFlagFactory.createFlag((short) 511)
                                : ClipboardHelpersKt.convertShort(primary))
                        : primAlpha,
                delegate,
                defaults
        );
    }

    private SelectableItemList(
            short primary,
            List<LanguageGroup<List<PreferenceFlag>>> fixedOutputLanguages,
            PreferenceFlag primAlpha,
            List<? extends PreferenceFlag> delegate,
            int defaults
    ) {
        // Second step of default resolution: it receives the already resolved primAlpha, and only
        // bit 8 decides whether the passed delegate is replaced.
        this(
                primary,
                fixedOutputLanguages,
                primAlpha,
                (defaults & 8) != 0 ? defaultDelegate(fixedOutputLanguages, primAlpha) : delegate
        );
    }

    private static List<PreferenceFlag> defaultDelegate(
            List<LanguageGroup<List<PreferenceFlag>>> fixedOutputLanguages,
            PreferenceFlag primAlpha
    ) {
        // Builds primAlpha followed by each group's items in group order. For primAlpha p and
        // groups [a, b] and [c], the result is [p, a, b, c]. The capacity of group count plus one
        // is only an initial size when groups hold several items.
        ArrayList<PreferenceFlag> list = new ArrayList<>(fixedOutputLanguages.size() + 1);
        list.add(primAlpha);

        ArrayList<PreferenceFlag> groupOutput = new ArrayList<>();
        // Items from all groups are gathered into one list first, then appended after primAlpha in
        // a single addAll.
        for (LanguageGroup<List<PreferenceFlag>> grouping : fixedOutputLanguages) {
            groupOutput.addAll(grouping.getItems());
        }

        list.addAll(groupOutput);
        return list;
    }

    @Override
    public void add(int index, PreferenceFlag preferenceFlag) {
        // Each add, remove, set, clear, sort, retain and replace method throws the same exception.
        // subList and the iterators are the delegate's own objects, returned unwrapped.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean add(PreferenceFlag preferenceFlag) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection<? extends PreferenceFlag> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection<? extends PreferenceFlag> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        nr1.g(elements, "elements");
        // Compares against delegate contents only; primary, groups and primAlpha play no part.
        return this.delegate.containsAll(elements);
    }

    public boolean containsElement(PreferenceFlag element) {
        // Typed membership check that contains(Object) reaches after its instanceof test.
        nr1.g(element, "element");
        return this.delegate.contains(element);
    }

    public int count() {
        // Backs size(), so size always equals the delegate's size.
        return this.delegate.size();
    }

    @Override
    public PreferenceFlag get(int index) {
        return this.delegate.get(index);
    }

    public int indexOfElement(PreferenceFlag element) {
        nr1.g(element, "element");
        return this.delegate.indexOf(element);
    }

    public int lastIndexOfElement(PreferenceFlag element) {
        nr1.g(element, "element");
        return this.delegate.lastIndexOf(element);
    }

    @Override
    public Iterator<PreferenceFlag> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public ListIterator<PreferenceFlag> listIterator() {
        return this.delegate.listIterator();
    }

    @Override
    public ListIterator<PreferenceFlag> listIterator(int index) {
        return this.delegate.listIterator(index);
    }

    @Override
    public List<PreferenceFlag> subList(int fromIndex, int toIndex) {
        return this.delegate.subList(fromIndex, toIndex);
    }

    @Override
    public void sort(Comparator<? super PreferenceFlag> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public PreferenceFlag remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public PreferenceFlag set(int index, PreferenceFlag preferenceFlag) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /* ========== Object ============ */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Only another SelectableItemList can be equal, so comparing with a plain List holding the
        // same elements returns false.
        if (!(other instanceof SelectableItemList)) return false;

        SelectableItemList cw = (SelectableItemList) other;
        // primAlpha is not compared, so two instances that differ only in primAlpha are equal.
        return cw.primary == this.primary
                && nr1.c(cw.fixedOutputLanguages, this.fixedOutputLanguages)
                && nr1.c(cw.delegate, this.delegate);
    }

    @Override
    public int hashCode() {
        // Equal instances always share primary, which keeps this consistent with equals. Every
        // instance with the same primary lands in the same hash bucket.
        return (int) this.primary;
    }

    @Override
    public String toString() {
        return "SelectableItemList("
                + "primary=" + this.primary + ", "
                + "fixedOutputLanguages=" + this.fixedOutputLanguages + ", "
                + "primAlpha=" + this.primAlpha + ", "
                + "delegate=" + this.delegate
                + ")";
    }

    @Override
    public final boolean contains(Object element) {
        // Arguments that are not a PreferenceFlag, including null, return false without consulting
        // the delegate.
        return (element instanceof PreferenceFlag)
                ? this.containsElement((PreferenceFlag) element)
                : false;
    }

    @Override
    public final int indexOf(Object element) {
        // Non-PreferenceFlag arguments, including null, return -1, the List convention for "not
        // found".
        return (element instanceof PreferenceFlag)
                ? this.indexOfElement((PreferenceFlag) element)
                : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return (element instanceof PreferenceFlag)
                ? this.lastIndexOfElement((PreferenceFlag) element)
                : -1;
    }

    @Override
    public final int size() {
        return this.count();
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Object[] toArray(Object[] array) {
        nr1.g(array, "array");
        // Conversion goes through Kotlin's CollectionToArray helper, which fills the array from
        // this list's contents.
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }

    @Override
    public Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }
}
