// Stand-in for Google Play services' messenger IPC request (the app's copy in ndrive): completes once with the reply or a failure.
package ndrive;

import android.os.Bundle;

public final class PendingRequest {
    public Bundle result;
    public RemoteRequestException failure;
    public boolean done;

    public final void deliver(Bundle data) {
        if (!done) {
            done = true;
            result = data;
        }
    }

    public final void fail(RemoteRequestException error) {
        if (!done) {
            done = true;
            failure = error;
        }
    }
}
