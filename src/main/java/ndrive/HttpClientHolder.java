package ndrive;

import okhttp3.OkHttpClient;

/** The shared HTTP client that the API clients are built on. */
public final class HttpClientHolder {
    public final OkHttpClient client;

    public HttpClientHolder(OkHttpClient client) {
        this.client = client;
    }
}
