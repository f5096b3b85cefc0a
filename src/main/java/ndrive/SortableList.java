package ndrive;

import java.util.List;

/**
 * A list of strings that may also take them as bytes (ReadOnlyList is its read-only view): the
 * list as a plain list, a read-only view of it, removal by position and adding a string's bytes.
 */
public interface SortableList extends List, IndexedList {
    SortableList asReadOnly();

    List asList();

    Object removeAt(int index);

    void sort(ByteSequence bytes);
}
