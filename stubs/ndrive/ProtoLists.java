// Stand-in for the protobuf-lite runtime's list of a repeated message field: EMPTY is the immutable
// empty list a message starts with; a mutable copy takes adds.
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class ProtoLists extends AbstractMessageList implements MessageList {
    public static final ProtoLists EMPTY = new ProtoLists(new ArrayList(), false);

    private final List elements;

    private ProtoLists(List elements, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, Object element) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        elements.add(index, element);
        modCount++;
    }

    @Override
    public MessageList mutableCopyWithCapacity(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List copy = new ArrayList(capacity);
        copy.addAll(elements);
        return new ProtoLists(copy, true);
    }
}
