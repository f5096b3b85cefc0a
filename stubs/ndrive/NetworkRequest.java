// Stand-in for the ads SDK's bundled HTTP request-queue request (its Volley copy), as the waiting-
// request manager in ServiceRegistry uses it: the cache key, a debug marker, and the manager told
// when it completes. No such request is built here.
package ndrive;

import java.util.ArrayList;
import java.util.List;

public class NetworkRequest {
    public final String url;
    public final List<String> markers = new ArrayList<>();
    public Object completionListener;

    public NetworkRequest(String url) {
        this.url = url;
    }

    public String cacheKey() {
        return url;
    }

    public void addMarker(String tag) {
        markers.add(tag);
    }

    public void attach(Object listener) {
        this.completionListener = listener;
    }
}
