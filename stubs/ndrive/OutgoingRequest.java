// Stand-in for the app's copy of the OkHttp request: holds the okhttp3 request.
package ndrive;

public final class OutgoingRequest {
    public final okhttp3.Request request;

    public OutgoingRequest(okhttp3.Request request) {
        this.request = request;
    }
}
