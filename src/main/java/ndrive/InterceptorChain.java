package ndrive;

import java.io.IOException;
import java.util.List;

/** The RequestInterceptors a request goes through, in order, and where it stands among them. */
public class InterceptorChain implements RequestInterceptorChain {
    public final List interceptors;
    public final int index;
    public final NetworkRequest request;

    public InterceptorChain(List interceptors, int index, NetworkRequest request) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    /** The answer of the next interceptor to the request; the last one must answer it itself. */
    public HttpResponse proceed(NetworkRequest request) throws IOException {
        if (index >= interceptors.size()) {
            throw new IOException("No interceptor answered " + request.url);
        }
        RequestInterceptor next = (RequestInterceptor) interceptors.get(index);
        return next.intercept(new InterceptorChain(interceptors, index + 1, request));
    }
}
