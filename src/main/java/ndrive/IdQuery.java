package ndrive;

/** A Store query for the value of one id; kind says which value (2: the name). */
public final class IdQuery {
    public final String id;
    public final int kind;

    public IdQuery(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
