package ndrive;

/** Two lists handed on together (the component graph's entries and their extra providers). */
public final class ListPair {
    public final Object first;
    public final Object second;

    public ListPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
