/*
 * Callable that ties license guarantee to the update check, with its behaviour chosen by the type
 * code. Type 0 runs checkForUpdatesIfEnabled only when the shouldGuaranteeLicense preference is
 * set, and otherwise yields an observable of TRUE. Any other type sets that preference, enqueues a
 * unique GuaranteeLicenseJob and then runs the update check.
 */
package ndrive;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import com.sysator.common.services.updates.GuaranteeLicenseJob;

import java.util.concurrent.Callable;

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
         if (checker.preferences.shouldGuaranteeLicense.get()) {
            result = checker.checkForUpdatesIfEnabled();
         } else {
            result = Observable3.just(Boolean.TRUE);
         }

         return result;
      default:
         // Setting the flag first means a later type 0 call also runs the update check, as long as
         // nothing clears the flag in between.
         checker.preferences.shouldGuaranteeLicense.set(Boolean.TRUE);
         // Runs once an unmetered network is available; an already queued job is kept.
         Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).build();
         OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(GuaranteeLicenseJob.class)
                 .addTag("GuaranteeLicenseJob").setConstraints(constraints).build();
         checker.workScheduler.enqueueUniqueWork("GuaranteeLicenseJob", ExistingWorkPolicy.KEEP, request);
         return checker.checkForUpdatesIfEnabled();
      }
   }
}
