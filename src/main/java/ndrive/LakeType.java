package ndrive;

/** The kind of a lake row (its acres column), stored as its code. */
public final class LakeType {
    public final int code;

    public LakeType(int code) {
        this.code = code;
    }
}
