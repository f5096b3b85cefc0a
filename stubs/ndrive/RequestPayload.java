// Stand-in for the app's copy of the OkHttp request body: an okhttp3 request body typed by the app's
// ContentType.
package ndrive;

public abstract class RequestPayload extends okhttp3.RequestBody {
    public final ContentType type;

    protected RequestPayload(ContentType type) {
        this.type = type;
    }

    @Override
    public final okhttp3.MediaType contentType() {
        return type == null ? null : okhttp3.MediaType.parse(type.toString());
    }
}
