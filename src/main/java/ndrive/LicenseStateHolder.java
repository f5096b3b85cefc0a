package ndrive;

import com.sysator.libmi9.liblicensing.LibLicensingMi9;

public final class LicenseStateHolder {
   public final LibLicensingMi9 licensing;
   public final ValueSubject resultSubject;
   public final ValueSubject stateSubject;

   public LicenseStateHolder(LibLicensingMi9 licensing) {
      this.licensing = licensing;
      // resultSubject is created holding NoDestination.INSTANCE as its initial value, while
      // stateSubject starts with none.
      this.resultSubject = ValueSubject.createDefault(NoDestination.INSTANCE);
      this.stateSubject = new ValueSubject();
   }

   /**
    * Builds an observable over a read-only view of stateSubject, transforming each value with a
    * ListFunction bound to the given value.
    */
   public final LicenseObservable checkLicense(long value) {
      Handle handle = this.stateSubject.hide();
      ListFunction function = new ListFunction(this, value, 0);
      Transformer transformer = new Transformer(function, 22);
      return new LicenseObservable(handle, transformer, 1);
   }
}
