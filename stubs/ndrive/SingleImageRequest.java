// Stand-in for the image-loading library's single request internals: its recycle check, its lock and
// its failure callback.
package ndrive;

import com.batch.android.FailReason;

public class SingleImageRequest implements LoadCallback {
    public final StateVerifier stateVerifier = new StateVerifier();
    public final Object requestLock = new Object();

    public void onLoadFailed(LoadException failure, int logLevel) {
    }

    @Override
    public void onFailure(FailReason reason) {
    }

    @Override
    public void onSuccess() {
    }

    public static class StateVerifier {
        public void throwIfRecycled() {
        }
    }
}
