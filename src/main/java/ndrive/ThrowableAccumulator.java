/*
 * Static helpers that collect errors in an AtomicReference without locks. Additions are merged
 * into a CombinedException until a take swaps in the NO_FURTHER_EXCEPTIONS sentinel, and after
 * that every addition is refused.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ThrowableAccumulator {
   public static final TerminatedThrowable NO_FURTHER_EXCEPTIONS = new TerminatedThrowable("No further exceptions");

   public static boolean addThrowable(AtomicReference reference, Throwable error) {
      while (true) {
         Throwable current = (Throwable)reference.get();
         if (current == NO_FURTHER_EXCEPTIONS) {
            return false;
         }

         Object combined;
         if (current == null) {
            combined = error;
         } else {
            combined = new CombinedException(current, error);
         }

         // The CAS is retried only while the reference still holds current. Once another thread
         // changes it, the outer loop reads again and rebuilds combined from the new value.
         do {
            if (reference.compareAndSet(current, combined)) {
               return true;
            }
         } while(reference.get() == current);
      }
   }

   public static Throwable takeThrowable(AtomicReference reference) {
      Throwable current = (Throwable)reference.get();
      Throwable result = current;
      // The first take returns whatever was collected, or null if nothing was. Later takes return
      // the sentinel itself rather than null.
      if (current != NO_FURTHER_EXCEPTIONS) {
         result = (Throwable)reference.getAndSet(NO_FURTHER_EXCEPTIONS);
      }

      return result;
   }

   /**
    * Errors are thrown directly. A RuntimeException is returned so callers can write throw
    * rethrowUnchecked(e), and checked exceptions are wrapped in a new RuntimeException.
    */
   public static RuntimeException rethrowUnchecked(Throwable error) {
      if (error instanceof Error) {
         throw (Error)error;
      } else {
         boolean isRuntime = error instanceof RuntimeException;
         if (isRuntime) {
            return (RuntimeException)error;
         } else {
            return new RuntimeException(error);
         }
      }
   }
}
