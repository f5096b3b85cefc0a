// Stand-in for the app's copy of the OkHttp call: runs an okhttp3 call.
package ndrive;

import java.io.IOException;

public final class HttpCall {
    public final okhttp3.Call call;

    public HttpCall(okhttp3.Call call) {
        this.call = call;
    }

    public final HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }

    public final void cancel() {
        call.cancel();
    }
}
