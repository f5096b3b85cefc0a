package ndrive;

/** Parameters a request is sent with: whom it is for, and its mode. */
public final class RequestParams {
    public final Object target;
    public final RequestMode mode;

    public RequestParams(Object target, RequestMode mode) {
        this.target = target;
        this.mode = mode;
    }
}
