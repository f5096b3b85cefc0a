/*
 * Builds services lazily from five component providers, choosing which object to build by kind.
 * Kind 0 builds an EventScheduler. Kind 1 builds a RuntimeHost, taking its first two providers
 * from shared defaults and its third from another ServiceFactory. Each get call builds a new
 * object and asks every provider again.
 */
package ndrive;

import java.util.concurrent.Executor;

public final class ServiceFactory implements LazyProvider2 {

    public final int kind;

    public final LazyProvider2 first;
    public final LazyProvider2 second;

    public final LazyProvider2 third;

    public final LazyProvider2 fourth;

    public final LazyProvider2 fifth;

    public ServiceFactory(LazyProvider2 first, LazyProvider2 second, ServiceRegistry third, LazyProvider2 fourth, LazyProvider2 fifth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * The first two providers are fixed defaults here, so the caller supplies only the scheduler
     * factory, the upload service and the last provider.
     */
    public ServiceFactory(ServiceFactory third, UploadServiceProvider fourth, LazyProvider2 fifth) {
        this.kind = 1;
        LazyProvider2 primary = ProviderDefaults.primary;
        LazyProvider2 secondary = SharedHelpers.secondary;
        this.first = primary;
        this.second = secondary;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new EventScheduler((Executor) this.first.get(), (BackendSet) this.second.get(), (WorkPlanner) this.third.get(), (EventStorage) this.fourth.get(), (SyncGuard) this.fifth.get());
            default:
                // Both clock arguments are read from providers with the same type, the first
                // before the second.
                SQLiteEventStore.Clock timeSource = (SQLiteEventStore.Clock) this.first.get();
                return new RuntimeHost(timeSource, (SQLiteEventStore.Clock) this.second.get(), (EventScheduler) this.third.get(), (UploadService) this.fourth.get(), (WorkStarter) this.fifth.get());
        }
    }
}
