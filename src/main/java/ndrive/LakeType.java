package ndrive;

/**
 * The kind of a lake row (its acres column), stored as its code: the endpoint a request was sent on
 * (MeteredStatus is one), as sendReport's continuation keeps it.
 */
public class LakeType {
    public final int code;

    public LakeType(int code) {
        this.code = code;
    }
}
