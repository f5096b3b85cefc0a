// Stand-in for the Google Mobile Ads SDK's HTTP request (ads are not served here): where it goes,
// its timeout, headers, body and content type.
package ndrive;

import java.util.Map;

public final class HttpRequest {
    public final String url;
    public final int timeoutMs;
    public final Map headers;
    public final byte[] body;
    public final String contentType;
    public final boolean followRedirects;

    public HttpRequest(String url, int timeoutMs, Map headers, byte[] body, String contentType, boolean followRedirects) {
        this.url = url;
        this.timeoutMs = timeoutMs;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
        this.followRedirects = followRedirects;
    }
}
