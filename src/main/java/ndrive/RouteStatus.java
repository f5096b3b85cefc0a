package ndrive;

/** The status a footpath row keeps as its stored int code (localized), as StatusConverter reads it back. */
public final class RouteStatus {
    public final int code;

    public RouteStatus(int code) {
        this.code = code;
    }
}
