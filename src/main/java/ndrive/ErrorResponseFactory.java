package ndrive;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/** Makes the answers a request gets when it fails before or instead of the server's. */
public final class ErrorResponseFactory {
    public final NetworkMonitor networkMonitor;

    public ErrorResponseFactory(NetworkMonitor networkMonitor) {
        this.networkMonitor = networkMonitor;
    }

    /** A response with code 0 (no HTTP status) whose message says why. */
    public static HttpResponse errorResponse(NetworkRequest request, String message) {
        Request raw = new Request.Builder().url(request.url).build();
        return new HttpResponse(new Response.Builder().request(raw).protocol(Protocol.HTTP_1_1)
                .code(0).message(message).build());
    }
}
