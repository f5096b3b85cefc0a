/*
 * Callback pair that reports a load's success, or its failure with a Batch FailReason.
 */
package ndrive;

import com.batch.android.FailReason;

public interface LoadCallback {
    void onFailure(FailReason reason);

    void onSuccess();
}
