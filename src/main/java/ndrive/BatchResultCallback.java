/*
 * Receives either a result list or a failure reason.
 */
package ndrive;

import com.batch.android.FailReason;

import java.util.List;

public interface BatchResultCallback {
    void onFailure(FailReason failReason);

    void onResult(List list);
}
