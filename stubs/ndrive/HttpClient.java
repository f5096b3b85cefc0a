// Stand-in for the app's copy of the OkHttp client (its fields are not okhttp3's public API): the
// settings are copied into an okhttp3 client, which makes the calls.
package ndrive;

public final class HttpClient {
    public final okhttp3.OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        this.client = builder.build();
    }

    public final HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(client);
    }

    public final HttpCall newCall(OutgoingRequest request) {
        return new HttpCall(client.newCall(request.request));
    }
}
