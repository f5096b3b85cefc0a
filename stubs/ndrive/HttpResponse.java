// Stand-in for the app's copy of the OkHttp response: status code and body of an okhttp3 response.
package ndrive;

public final class HttpResponse {
    public final okhttp3.Response raw;
    public final int code;
    public final ResponseContent body;

    public HttpResponse(okhttp3.Response response) {
        this.raw = response;
        this.code = response.code();
        this.body = response.body() == null ? null : new ResponseContent(response.body());
    }

    public final void close() {
        raw.close();
    }
}
