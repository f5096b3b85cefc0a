package ndrive;

/** Three values taken together (ValueTriple is one; MapPresenterFunction kind 1 reads it so). */
public class Triple2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
