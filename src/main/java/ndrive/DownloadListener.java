/*
 * Callbacks for how a LoadTask ends: finished, canceled, or failed. A failure also returns a
 * RetryAction.
 */
package ndrive;

import java.io.IOException;

public interface DownloadListener {
    void onFinished(LoadTask task, long startTime, long duration);

    void onCanceled(LoadTask task, long startTime, long duration, boolean released);

    RetryAction onFailed(LoadTask task, long startTime, long duration, IOException error, int errorCount);
}
