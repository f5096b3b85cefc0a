package ndrive;

/** A record known only by its four-letter type (BufferedRecordIterator's end-of-data mark is one). */
public final class Fi1 implements Ai1 {
    public final String type;
    public final int kind;

    public Fi1(String type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return type;
    }
}
