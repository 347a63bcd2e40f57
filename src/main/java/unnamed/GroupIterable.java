/*
 * Iterates the child groups of one group in a GroupTable, from start + 1 to start plus that
 * group's size. It throws ConcurrentModificationException when the table's version no longer
 * equals the version captured at construction.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class GroupIterable implements GroupNode, Iterable<GroupNode>, ReadOnlyListMarker {
	
	public final GroupTable table;

	public final int start;

	public final int version;

	@Override
	public Iterator<GroupNode> iterator() {
		this.checkModification();
		return new GroupNodeIterator(this.table, start + 1, start + GroupTables.groupSize(this.table.getGroups(), this.start));
	}
	public final void checkModification() {
		if(this.table.getVersion() != this.version) {
			throw new ConcurrentModificationException();
		}
	}

	public GroupIterable(GroupTable table, int start, int version) {
		Intrinsics.g(table, "table");
		this.table = table;
		this.start = start;
		this.version = version;
	}
}
