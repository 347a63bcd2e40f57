/*
 * List contract that adds indexed access, a plain-list view, copying, and appending byte strings.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface IndexedRecordList extends List {
    List asPlainList();

    Object elementAt(int index);

    IndexedRecordList copy();

    void addRecord(ByteString element);
}
