package ndrive;

/** Parameters a request body is sent with. */
public final class RequestParams {
}
