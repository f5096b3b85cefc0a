package ndrive;

/** Three values taken together. */
public final class ValueTriple extends Triple2 {

    public ValueTriple(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
