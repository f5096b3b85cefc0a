package ndrive;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

/**
 * Sends the user's road reports. The report API (built on endpoint with httpClient) and the
 * request headers (Authorization from authToken, User-Agent from appName) are made once, on first
 * use.
 */
public final class ReportEventInteractor {
    public final OkHttpClient httpClient;
    public final String authToken;
    public final String appName;
    public final Lazy lazySender;
    public final Lazy lazyParameters;

    public ReportEventInteractor(ApiEndpoint endpoint, OkHttpClient httpClient, String authToken, String appName) {
        this.httpClient = httpClient;
        this.authToken = authToken;
        this.appName = appName;
        DispatchTask3 sender = new DispatchTask3(endpoint, 0, this);
        this.lazySender = LazyKt.lazy(sender::invoke);
        DispatchTask5 parameters = new DispatchTask5(this, 5);
        this.lazyParameters = LazyKt.lazy(parameters::invoke);
    }
}
