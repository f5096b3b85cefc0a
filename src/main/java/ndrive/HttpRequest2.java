package ndrive;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One HTTP request as the app's clients take it: callers build it from a URL and set the public
 * fields they need before handing it on.
 */
public final class HttpRequest2 {
    public final String url;
    /** 1 = GET, 2 = POST, 3 = PUT; only POST and PUT carry a body. */
    public int method = 1;
    public String body;
    public String contentType;
    public Map headers;
    public Map queryParams;
    /** A file sent as the body in place of the string body. */
    public File uploadFile;
    /** Where a download is written. */
    public File targetFile;
    public RequestExtras extras;
    /** Skip any cached answer. */
    public boolean forceRefresh;
    public boolean enabled;
    public boolean shortTimeout;
    public int maxRetries;
    public int retryCount = 1;
    public int retryDelay;
    public final List interceptors = new ArrayList();
    /** Checked between attempts and while a body is copied; a cancelled request stops early. */
    public Cancellable cancelToken;
    /** Checked by RetryInterceptor before and after each attempt. */
    public CancellationDelegate cancellationDelegate;
    /** Decides whether a non-2xx code starts the request over. */
    public RetryPolicy retryPolicy;
    /** Fed every downloaded chunk; reset when a resumed download starts over. */
    public DataDigest digest;
    public ProgressHolder progress;
    /** Which page of a paged answer is asked for. */
    public int page;

    /** Holds the last result of the client the request is a template of. */
    public ResultHolder resultHolder;

    public HttpRequest2(String url) {
        this.url = url;
    }

    /** Adds a hook (an okhttp3.Interceptor) that each request goes through. */
    public final void addHook(okhttp3.Interceptor hook) {
        interceptors.add(hook);
    }

    public final void setPage(int page) {
        this.page = page;
    }
}
