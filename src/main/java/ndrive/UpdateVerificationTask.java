package ndrive;

import android.os.Build;

import com.sysator.common.services.updates.VerifyUpdatesJob;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Mode 0 checks the files only while a verification is pending. Any other mode marks one pending,
 * schedules a background job and then verifies.
 */
public final class UpdateVerificationTask implements Callable {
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
                boolean booleanValue = (Boolean) ((PreferenceValue) (ConfigSource) b.preferences.verificationPending).get();
                Logger4 a = b.config;
                Observable3 ch;
                // With nothing pending, it returns an immediate TRUE result and skips the file
                // checks.
                if (!booleanValue) {
                    a.getClass();
                    Boolean b1 = Boolean.TRUE;
                    ch = new EmptyResult(b1);
                } else {
                    a.getClass();
                    ch = b.verifyFiles(fileList);
                }
                return ch;
            }
            default: {
                UpdateChecker b = this.owner;
                b.config.getClass();
                ((ConfigSource) b.preferences.verificationPending).set(Boolean.TRUE);
                HashMap map = new HashMap();
                map.put("files", (String[]) fileList.toArray(new String[0]));
                WorkData ky = new WorkData(map);
                WorkData.toBytes(ky);
                UriTriggers ou1 = new UriTriggers();
                WorkConstraints tt = new WorkConstraints(0);
                tt.requiredNetworkType = 1;
                tt.triggerContentUpdateDelay = -1L;
                tt.triggerMaxContentDelay = -1L;
                tt.contentUriTriggers = new UriTriggers();
                tt.requiresCharging = false;
                int i = Build.VERSION.SDK_INT;
                tt.requiresDeviceIdle = false;
                // This overwrites the earlier value 1, so the network type ends as 2. Content
                // triggers are set only on API 24 and above.
                tt.requiredNetworkType = 2;
                tt.requiresBatteryNotLow = false;
                tt.requiresStorageNotLow = false;
                if (i >= 24) {
                    tt.contentUriTriggers = ou1;
                    tt.triggerContentUpdateDelay = -1L;
                    tt.triggerMaxContentDelay = -1L;
                }
                Editor ze = new Editor(VerifyUpdatesJob.class);
                ze.setTimeUnit(TimeUnit.MINUTES);
                ((HashSet) ze.tags).add("GuaranteeLicenseJob");
                WorkDefinition d = (WorkDefinition) ze.workSpec;
                d.input = ky;
                d.constraints = tt;
                OneTimeWork zm = ze.build();
                LocationSource d1 = b.locationSource;
                d1.getClass();
                List list1 = Collections.singletonList(zm);
                JobScheduler2 h = (JobScheduler2) d1;
                // The unique name keeps one chain under "VerifyUpdatesJob". Code 1 decides how an
                // existing chain is treated.
                new UniqueWorkChain(h, "VerifyUpdatesJob", 1, list1).enqueue();
                return b.verifyFiles(fileList);
            }
        }
    }
}
