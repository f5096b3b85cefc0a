package ndrive;

import android.os.Build;

import com.sysator.common.services.updates.GuaranteeLicenseJob;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Type 0 runs the update check only once the license job flag is set; otherwise it returns a
 * result holding true. Any other type sets the flag, enqueues GuaranteeLicenseJob, then runs the
 * check.
 */
public final class LicenseGuaranteeCallable implements Callable {
   public final int type;
   public final UpdateChecker checker;

   public LicenseGuaranteeCallable(UpdateChecker checker, int type) {
      this.type = type;
      this.checker = checker;
   }

   public final Object call() {
      int type = this.type;
      UpdateChecker checker = this.checker;
      Object result;
      switch(type) {
      case 0:
         if (((Boolean) ((StoredValue) (PreferenceValue) checker.preferences.licenseJobScheduled).get()).booleanValue()) {
            result = checker.checkForUpdatesIfEnabled();
         } else {
            result = new EmptyResult(Boolean.valueOf(true));
         }

         return result;
      default:
         ((PreferenceValue) checker.preferences.licenseJobScheduled).set(Boolean.valueOf(true));
         UriTriggers triggers = new UriTriggers();
         JobConstraints constraints = new JobConstraints(0);
         constraints.networkType = 1;
         constraints.contentDelay = -1L;
         constraints.maxContentDelay = -1L;
         constraints.contentTriggers = new UriTriggers();
         constraints.requiresCharging = false;
         int sdkInt = Build.VERSION.SDK_INT;
         constraints.requiresDeviceIdle = false;
         // This replaces the networkType of 1 set above; 2 is the value the job gets.
         constraints.networkType = 2;
         constraints.requiresBatteryNotLow = false;
         constraints.requiresStorageNotLow = false;
         // The content triggers are only attached on API 24 and later.
         if (sdkInt >= 24) {
            constraints.contentTriggers = triggers;
            constraints.contentDelay = -1L;
            constraints.maxContentDelay = -1L;
         }

         WorkRequestBuilder builder = new WorkRequestBuilder(GuaranteeLicenseJob.class);
         builder.withTimeUnit(TimeUnit.MINUTES);
         ((HashSet) builder.tags).add("GuaranteeLicenseJob");
         ((JobSpec) builder.spec).constraints = constraints;
         JobRequest request = builder.build();
         Scheduler scheduler = checker.workScheduler;
         List requests = Collections.singletonList(request);
         WorkSchedulerImpl schedulerImpl = (WorkSchedulerImpl) scheduler;
         (new JobEnqueue(schedulerImpl, "GuaranteeLicenseJob", 1, requests)).enqueue();
         return checker.checkForUpdatesIfEnabled();
      }
   }
}
