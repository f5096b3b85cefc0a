/*
 * Declares a type check and entry points for a scheduled job and an intent.
 */
package ndrive;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHandler {
    boolean handlesType(int type);

    void runJob(JobParameters params);

    void handleIntent(Intent intent);
}
