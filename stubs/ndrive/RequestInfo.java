// Stand-in for the ad SDK's request info built from the request options.
package ndrive;

public final class RequestInfo {
    public final RequestOptions options;

    public RequestInfo(RequestOptions options) {
        this.options = options;
    }
}
