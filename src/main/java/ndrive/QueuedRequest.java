/*
 * Holds a request queue, a delay in milliseconds, a Handler and a RequestTask built from itself
 * and the given request, so the task reaches the other three through this object.
 */
package ndrive;

import android.os.Handler;

import com.mopub.network.MoPubRequestQueue;
import com.mopub.volley.Request;

public final class QueuedRequest {

    public final MoPubRequestQueue requestQueue;

    public final int delayMillis;

    public final Handler handler;

    public final RequestTask task;

    public QueuedRequest(MoPubRequestQueue moPubRequestQueue, Request request, int i) {
        // The no-argument Handler binds to the constructing thread's Looper, so that thread must
        // have one.
        Handler handler = new Handler();
        this.requestQueue = moPubRequestQueue;
        this.delayMillis = i;
        this.handler = handler;
        this.task = new RequestTask(this, request);
    }
}
