/*
 * Resolves the main-thread scheduler once, when the class loads, and hands it out through
 * getScheduler.
 */
package ndrive;

public abstract class SchedulerHolder {
   public static final Scheduler scheduler;

   static {
      Scheduler mainScheduler;
      try {
         mainScheduler = MainThreadHolder.mainExecutor;
         if (mainScheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
         }
      } catch (Throwable e) {
         // Any failure, including the null case above, passes through rethrowUnchecked and is
         // thrown, so class initialization fails.
         throw ThrowableAccumulator.rethrowUnchecked(e);
      }
      scheduler = mainScheduler;
   }

   public static Scheduler getScheduler() {
      Scheduler scheduler = SchedulerHolder.scheduler;
      if (scheduler == null) {
         throw new NullPointerException("scheduler == null");
      } else {
         return scheduler;
      }
   }
}
