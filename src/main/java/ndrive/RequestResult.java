package ndrive;

/**
 * The outcome of a request: one of the download outcomes (SUCCESS, NETWORK_ERROR, UNKNOWN_ERROR), a
 * successful state (StateHolder2) or a failure with its error (ErrorResult).
 */
public class RequestResult {
    public static final RequestResult SUCCESS = new RequestResult("SUCCESS");
    public static final RequestResult NETWORK_ERROR = new RequestResult("NETWORK_ERROR");
    public static final RequestResult UNKNOWN_ERROR = new RequestResult("UNKNOWN_ERROR");

    public final String name;

    public RequestResult(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
