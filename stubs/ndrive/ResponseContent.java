// Stand-in for the app's copy of the OkHttp response body: reads an okhttp3 body.
package ndrive;

import java.io.IOException;

public final class ResponseContent {
    public final okhttp3.ResponseBody body;

    public ResponseContent(okhttp3.ResponseBody body) {
        this.body = body;
    }

    /** The length, or -1 when unknown. */
    public final long contentLength() {
        return body.contentLength();
    }

    public final okio.BufferedSource source() {
        return body.source();
    }

    public final String string() throws IOException {
        return body.string();
    }

    public final void close() {
        body.close();
    }
}
