package ndrive;

/**
 * A list that can't change (an ImmutableListBase) whose elements may stand in a shared array:
 * getBackingArray gives that array and getOffsetStart/getOffsetEnd this list's part of it. A sub
 * list is a view (ImmutableSubList) over this one.
 */
public abstract class BaseImmutableList extends ImmutableListBase {
    public abstract int getOffsetStart();

    public abstract int getOffsetEnd();

    public abstract Object[] getBackingArray();

    @Override
    public BaseImmutableList subList(int fromIndex, int toIndex) {
        ObservableFactory.checkPositionIndexes(fromIndex, toIndex, size());
        return fromIndex == 0 && toIndex == size() ? this : new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }
}
