/*
 * A read-only window over another immutable list. Index i maps to backing index offset + i, size
 * is endOffset, and the backing array is shared. For example, offset 2 with endOffset 3 serves
 * backing elements 2 to 4.
 */
package ndrive;

public final class ImmutableSubList extends BaseImmutableList {
    public final transient int offset;
    public final transient int endOffset;
    public final BaseImmutableList backingList;

    public ImmutableSubList(BaseImmutableList baseList, int offset, int length) {
        super();
        this.backingList = baseList;
        this.offset = offset;
        this.endOffset = length;
    }

    @Override
    public final int getOffsetEnd() {
        // Absolute positions add the backing list's own start, so windows over windows still point
        // into the shared array.
        return backingList.getOffsetStart() + this.offset + this.endOffset;
    }

    @Override
    public final int getOffsetStart() {
        return backingList.getOffsetStart() + this.offset;
    }

    @Override
    public final Object get(int index) {
        ObservableFactory.checkElementIndex(index, this.endOffset);
        int idx = index + this.offset;
        return this.backingList.get(idx);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object[] getBackingArray() {
        return backingList.getBackingArray();
    }

    /**
     * Bounds are checked against this window, then translated and cut straight from the backing
     * list, so nested sub-lists never chain views.
     */
    @Override
    public final BaseImmutableList subList(int fromIndex, int toIndex) {
        ObservableFactory.checkPositionIndexes(fromIndex, toIndex, this.endOffset);
        int baseOffset = this.offset;
        return this.backingList.subList(fromIndex + baseOffset, toIndex + baseOffset);
    }

    @Override
    public final int size() {
        return this.endOffset;
    }
}
