package ndrive;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Makes, from the backend registration (NotificationHelper), one part of a backend API client: kind
 * 1 the holder of the client's last result, kind 0 the request hook that sends each request made for
 * the placeholder address to the backend the settings name (NotificationHelper.urlResolver's base
 * URL), keeping its path and query.
 */
public final class ClientComponent implements ZeroArgFunction {
    public final NotificationHelper helper;
    public final int kind;

    public ClientComponent(NotificationHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            return new ResultHolder();
        }
        NotificationHelper helper = this.helper;
        return (Interceptor) chain -> {
            Request request = chain.request();
            Analytics backend = helper.urlResolver;
            HttpUrl base = backend != null ? HttpUrl.parse(backend.baseUrl) : null;
            if (base == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        };
    }
}
