/*
 * Read-only List view over a list of GridCell rows that also carries three int dimensions.
 * Lookups, iteration and subList go to the wrapped list, and each mutating method declared here
 * throws UnsupportedOperationException. The single-element lookups accept only List arguments and
 * answer -1 or false for anything else. Equality compares the rows cell by cell and also needs a
 * matching dimensionC.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class NestedReadOnlyList implements List, KMappedMarker {
  
   public final int dimensionA;
   public final int dimensionB;
   
   public final int dimensionC;
   public final List<List<GridCell>> rows;
   
   public NestedReadOnlyList(List<? extends List<? extends GridCell>> delegate, int dimA, int dimB, int dimC) {
      nr1.g(delegate, "delegate");

      this.dimensionA = dimA;
      this.dimensionB = dimB;
      this.dimensionC = dimC;
      // The cast does not copy, so later changes to the delegate list show through this view.
      this.rows = (List<List<GridCell>>) (List) delegate;
   }
   
   public int rowCount() {
      return this.rows.size();
   }
   
   /**
    * Uses the rows' own contains, so any list with equal elements in the same order matches, not
    * only the same instance.
    */
   public boolean containsRow(List<? extends GridCell> element) {
      nr1.g(element, "element");
      return this.rows.contains(element);
   }
   
   public int indexOfRow(List<? extends GridCell> element) {
      nr1.g(element, "element");
      return this.rows.indexOf(element);
   }
   
   public int lastIndexOfRow(List<? extends GridCell> element) {
      nr1.g(element, "element");
      return this.rows.lastIndexOf(element);
   }
   
   @Override
   public void add(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
   
   @Override
   public boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
   
   @Override
   public boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
   
   @Override
   public boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
   
   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
   
   @Override
   public final boolean contains(Object element) {
      // Anything that is not a List, null included, is reported as absent without asking the rows.
      return element instanceof List ? this.containsRow((List)element) : false;
   }
   
   @Override
   public boolean containsAll(Collection elements) {
      nr1.g(elements, "elements");
      // Unlike contains, the elements go to the rows unfiltered, so the delegate decides how
      // non-List members compare.
      return this.rows.containsAll(elements);
   }
   
   // Compares row by row and cell by cell with the given nested list.
   public final boolean sameContent(List<? extends List<? extends GridCell>> other) {
      // The sizes are checked first, so get(rowIndex) below stays in range; the same holds for
      // cells after the row size test.
      if (this.size() != other.size()) {
         return false;
      }
      Iterator rowIterator = this.iterator();
      int rowIndex = 0;
      while (rowIterator.hasNext()) {
         Object row = rowIterator.next();
         int nextRowIndex = rowIndex + 1;
         // An index below zero only occurs after int overflow past Integer.MAX_VALUE elements, and
         // throwIndexOverflow stops the walk there.
         if (rowIndex < 0) {
            CollectionsKt.throwIndexOverflow();
         }
         List ownRow = (List) row;
         // Example: [[a, b], [c]] against [[a, b], [c, d]] matches row 0, then row 1 has sizes 1
         // and 2, so the result is false.
         List<? extends GridCell> otherRow = other.get(rowIndex);
         if (otherRow.size() != ownRow.size()) {
            return false;
         }
         Iterator cellIterator = ownRow.iterator();
         int cellIndex = 0;
         while (cellIterator.hasNext()) {
            Object cell = cellIterator.next();
            int nextCellIndex = cellIndex + 1;
            if (cellIndex < 0) {
               CollectionsKt.throwIndexOverflow();
            }
            GridCell ownCell = (GridCell) cell;
            // The first cell pair that nr1.c rejects ends the walk with false.
            if (!nr1.c(otherRow.get(cellIndex), ownCell)) {
               return false;
            }
            cellIndex = nextCellIndex;
         }
         rowIndex = nextRowIndex;
      }
      return true;
   }
   
   @Override
   public List<GridCell> get(int index) {
      return rows.get(index);
   }
   
   public final int getDimensionA() {
      return this.dimensionA;
   }
   
   public final int getDimensionB() {
      return this.dimensionB;
   }
   
   public final int getDimensionC() {
      return this.dimensionC;
   }
   
   @Override
   public boolean equals(Object o) {
      // A NestedReadOnlyList with equal rows but a different dimensionC is unequal, while
      // dimensionA and dimensionB play no part.
      return o instanceof NestedReadOnlyList && ((NestedReadOnlyList) o).dimensionC == this.dimensionC && this.sameContent((List) o);
   }
   
   @Override
   public int hashCode() {
      // Only dimensionC and the row content feed the hash, matching equals.
      return this.dimensionC * 31 + this.rows.hashCode();
   }
   
   @Override
   public final int indexOf(Object element) {
      // A non-List argument gives -1 without a search, and lastIndexOf below does the same.
      return element instanceof List ? this.indexOfRow((List)element) : -1;
   }
   
   @Override
   public boolean isEmpty() {
      return this.rows.isEmpty();
   }
   
   @Override
   public Iterator<List<GridCell>> iterator() {
      return this.rows.iterator();
   }
   
   @Override
   public final int lastIndexOf(Object element) {
      return element instanceof List ? this.lastIndexOfRow((List)element) : -1;
   }
   
   @Override
   public ListIterator<List<GridCell>> listIterator() {
      return this.rows.listIterator();
   }
   
   @Override
   public ListIterator<List<GridCell>> listIterator(int index) {
      return this.rows.listIterator(index);
   }
   
   @Override
   public Object remove(int index) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
   
   @Override
   public boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
   
   @Override
   public boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
   
   @Override
   public void replaceAll(UnaryOperator operator) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
   
   @Override
   public boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
   
   @Override
   public Object set(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
   
   @Override
   public final int size() {
      // Counts rows only, not cells, so a grid of 3 rows with 4 cells each has size 3.
      return this.rowCount();
   }
   
   @Override
   public void sort(Comparator comparator) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
   
   @Override
   public List<List<GridCell>> subList(int fromIndex, int toIndex) {
      // The result is the delegate's own sublist view, a plain list without the three dimensions.
      return this.rows.subList(fromIndex, toIndex);
   }
   
   @Override
   public Object[] toArray() {
      return kotlin.jvm.internal.CollectionToArray.toArray(this);
   }
   
   @Override
   public Object[] toArray(Object[] array) {
      nr1.g(array, "array");
      return CollectionToArrayKt.toArrayInto(this, array);
   }
}
