package ndrive;

/**
 * The backdrop overlay a doc row keeps as its stored int code (a RouteType), as DispatchAdapter
 * reads it back.
 */
public final class DocType extends RouteType {
    public DocType(int code) {
        super(code);
    }
}
