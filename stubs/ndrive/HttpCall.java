// Stand-in for the app's copy of the OkHttp call: runs an okhttp3 call (its transmitter, which
// also tells whether the call was cancelled).
package ndrive;

import java.io.IOException;

public final class HttpCall {
    public final okhttp3.Call transmitter;

    public HttpCall(okhttp3.Call call) {
        this.transmitter = call;
    }

    public final HttpResponse execute() throws IOException {
        return new HttpResponse(transmitter.execute());
    }

    public final void cancel() {
        transmitter.cancel();
    }

    /** An exchange's request or response is done; the okhttp3 call frees its own connection. */
    public final IOException onMessageDone(HttpExchange exchange, boolean requestDone, boolean responseDone, IOException e) {
        return e;
    }
}
