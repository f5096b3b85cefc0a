// Stand-in for the app's copy of the OkHttp client builder: timeouts, redirect flags and
// interceptors (okhttp3.Interceptor) go to an okhttp3 builder.
package ndrive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HttpClientBuilder {
    private final okhttp3.OkHttpClient.Builder builder;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public final List interceptors = new ArrayList();

    public HttpClientBuilder(okhttp3.OkHttpClient client) {
        this.builder = client.newBuilder();
        this.followRedirects = client.followRedirects();
        this.followSslRedirects = client.followSslRedirects();
        this.interceptors.addAll(client.interceptors());
    }

    public final HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public final HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    public final HttpClientBuilder writeTimeout(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
        return this;
    }

    /**
     * Unlike OkHttp's live interceptor list, interceptors reaches the okhttp3 builder only here;
     * clearing first stops the client's copied ones being added twice.
     */
    final okhttp3.OkHttpClient build() {
        builder.followRedirects(followRedirects);
        builder.followSslRedirects(followSslRedirects);
        builder.interceptors().clear();
        for (Object interceptor : interceptors) {
            builder.addInterceptor((okhttp3.Interceptor) interceptor);
        }
        return builder.build();
    }
}
