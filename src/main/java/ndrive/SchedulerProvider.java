/*
 * Supplier that builds a new ScheduledTaskRunner on every get from the executor and clock returned
 * by its two providers; the casts throw ClassCastException if either supplies another type.
 */
package ndrive;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements Supplier {
  public final Supplier executorProvider;

  public final Supplier opProvider;

  public SchedulerProvider(CachingProvider executorProvider, CachingProvider opProvider) {
    this.executorProvider = executorProvider;
    this.opProvider = opProvider;
  }

  @Override
  public final ScheduledTaskRunner get() {
    ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.get();
    SQLiteEventStore.Clock op = (SQLiteEventStore.Clock) opProvider.get();
    return new ScheduledTaskRunner(executor, op);
  }
}
