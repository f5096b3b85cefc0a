package ndrive;

/** Room type converters of the lake table: a LakeType is stored as its code. */
public final class LakeTypeConverters {
    public final int kind;

    public LakeTypeConverters(int kind) {
        this.kind = kind;
    }

    public static LakeType toLakeType(int code) {
        return new LakeType(code);
    }
}
