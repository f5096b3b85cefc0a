package ndrive;

import java.util.concurrent.Executor;

/**
 * The event runtime's scheduler as ServiceFactory (kind 0) makes it and hands it to RuntimeHost
 * (kind 1): the executor it runs on, the backends it sends to, the work planner, the event store and
 * the guard of the store's work.
 */
public final class EventScheduler {
    public final Executor executor;
    public final BackendSet backends;
    public final WorkPlanner planner;
    public final EventStorage store;
    public final SyncGuard guard;

    public EventScheduler(Executor executor, BackendSet backends, WorkPlanner planner, EventStorage store, SyncGuard guard) {
        this.executor = executor;
        this.backends = backends;
        this.planner = planner;
        this.store = store;
        this.guard = guard;
    }
}
