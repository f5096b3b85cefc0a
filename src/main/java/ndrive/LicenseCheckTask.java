/*
 * Checks a license for a key, features and entitlements, pushes the library's licensed flag to the
 * owner's state stream, and returns the check result.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.LibLicensingMi9;

import java.util.List;
import java.util.concurrent.Callable;

public final class LicenseCheckTask implements Callable {
   public final List entitlements;
   public final List features;
   public final String key;
   public final LicenseStateHolder owner;


   public LicenseCheckTask(LicenseStateHolder owner, String key, List features, List entitlements) {
      this.owner = owner;
      this.key = key;
      this.features = features;
      this.entitlements = entitlements;
   }

   @Override
   public final Object call() {
      LicenseStateHolder owner = this.owner;
      LibLicensingMi9 licensing = owner.licensing;
      boolean valid = licensing.checkLicense(this.key, this.features, this.entitlements);
      Boolean licensed = null;

      // If isLicensed throws, the published state still wraps null, so subscribers get an update
      // either way.
      try {
         licensed = licensing.isLicensed();
      } catch (Throwable e) {
      }

      Deferred2 state = Deferred2.of(licensed);
      owner.stateSubject.onNext(state);
      return valid;
   }
}
