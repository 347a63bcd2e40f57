/*
 * Declares access to a primary HistoryKey and a first HistoryNode.
 */
package unnamed;

public interface ItemProvider {
    HistoryKey getPrimary();

    HistoryNode getFirst();
}
