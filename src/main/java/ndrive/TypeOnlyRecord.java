package ndrive;

/** A record known only by its four-letter type (BufferedRecordIterator's end-of-data mark is one). */
public final class TypeOnlyRecord implements ContainerRecord {
    public final String type;
    public final int kind;

    public TypeOnlyRecord(String type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return type;
    }
}
