package ndrive;

import com.sysator.libmi9.liblicensing.LibLicensingMi9;

public final class LicenseStateHolder {
   public final LibLicensingMi9 licensing;
   public final StateSubject resultSubject;
   public final StateSubject stateSubject;
   public final LicensingLibrary library;

   public LicenseStateHolder(LibLicensingMi9 licensing) {
      this.licensing = licensing;
      // resultSubject is created holding NoDestination.INSTANCE as its initial value, while
      // stateSubject starts with none.
      this.resultSubject = StateSubject.create(NoDestination.INSTANCE, true);
      this.stateSubject = new StateSubject();
      this.library = new LicensingLibrary(this.stateSubject);
   }

   /**
    * Builds an observable over stateSubject, mapping each value to the list ListFunction gives
    * for the given value.
    */
   public final Observable3 checkLicense(long value) {
      ListFunction function = new ListFunction(this, value, 0);
      return this.stateSubject.flatMap(function::invoke);
   }
}
