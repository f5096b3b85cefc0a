/*
 * Produces an Observable3 of update-check results for a list of files through an UpdateChecker.
 * Mode 0 checks only when the verifyUpdates preference is on, and otherwise returns a stream
 * holding TRUE. Any other mode turns that preference on, enqueues a unique background
 * VerifyUpdatesJob carrying the file names, and then also checks right away. Both modes call
 * getClass on the checker's config, which throws NullPointerException if it is null.
 */
package ndrive;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import com.sysator.common.services.updates.VerifyUpdatesJob;

import java.util.List;
import java.util.concurrent.Callable;

public final class UpdateVerificationTask implements Callable {
    /**
     * Zero selects the preference-gated check; any other value selects the schedule-and-check
     * path.
     */
    public final int mode;
    public final UpdateChecker owner;
    public final List fileList;

    public UpdateVerificationTask(UpdateChecker t, List list, int i) {
        mode = i;
        owner = t;
        fileList = list;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                UpdateChecker b = this.owner;
                boolean booleanValue = b.preferences.verifyUpdates.get();
                Logger4 a = b.config;
                Observable3 ch;
                if (!booleanValue) {
                    a.getClass();
                    Boolean b1 = Boolean.TRUE;
                    // With verification turned off, callers get TRUE without any file being
                    // checked.
                    ch = Observable3.just(b1);
                } else {
                    a.getClass();
                    ch = b.checkForUpdatesFor(fileList);
                }
                return ch;
            }
            default: {
                UpdateChecker b = this.owner;
                b.config.getClass();
                // The preference is set before the job is queued, so a later mode 0 call for the
                // same checker runs a real check.
                b.preferences.verifyUpdates.set(Boolean.TRUE);
                // toArray into String[] requires every list element to be a String; any other
                // element throws ArrayStoreException.
                Data input = new Data.Builder().putStringArray("files", (String[]) fileList.toArray(new String[0])).build();
                // Runs once an unmetered network is available; an already queued job is kept.
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).build();
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(VerifyUpdatesJob.class)
                        .addTag("GuaranteeLicenseJob").setInputData(input).setConstraints(constraints).build();
                // The job is queued under a fixed unique name and carries a different tag, so both
                // the name and the tag refer to this request.
                b.workScheduler.enqueueUniqueWork("VerifyUpdatesJob", ExistingWorkPolicy.KEEP, request);
                // The immediate check does not wait for the scheduled job.
                return b.checkForUpdatesFor(fileList);
            }
        }
    }
}
