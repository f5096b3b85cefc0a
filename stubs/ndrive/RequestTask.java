// Stand-in for the MoPub ad SDK's delayed request step (ads are not served here): it would add the
// request to its queue; the stand-in queue takes nothing, so running it does nothing.
package ndrive;

import com.mopub.volley.Request;

public final class RequestTask implements Runnable {
    public final QueuedRequest owner;
    public final Request request;

    public RequestTask(QueuedRequest owner, Request request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
    }
}
