/*
 * IllegalStateException subclass whose three constructors mirror the parent's. It also holds a
 * DEFAULT_VALUE constant of zero.
 */
package ndrive;

public final class InvalidStateFailure extends IllegalStateException {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }

   public InvalidStateFailure() {
   }

   public InvalidStateFailure(String message) {
      super(message);
   }

   public InvalidStateFailure(String message, Throwable cause) {
      super(message, cause);
   }
}
