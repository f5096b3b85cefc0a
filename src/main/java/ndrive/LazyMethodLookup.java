/*
 * Holds a class name, method name and parameter types for a reflective Method lookup submitted to
 * the scheduler's executor after all fields are set. method is volatile so that a value written by
 * another thread is visible. ready starts at one, so waiters block until it is counted down.
 */
package ndrive;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class LazyMethodLookup {
   public volatile Method method = null;
   public final CountDownLatch ready = new CountDownLatch(1);
   public final RequestContext scheduler;
   public final String className;
   public final String methodName;
   public final Class[] parameterTypes;

   public LazyMethodLookup(RequestContext scheduler, String className, String methodName, Class... parameterTypes) {
      this.scheduler = scheduler;
      this.className = className;
      this.methodName = methodName;
      this.parameterTypes = parameterTypes;
      // The lookup task runs on the scheduler's executor
      scheduler.executor.submit(new TaskDispatcher(this, 27));
   }
}
