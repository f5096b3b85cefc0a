package ndrive;

/**
 * The guard the event runtime runs its store work under, which EventScheduler is made with (ServiceFactory); nothing calls a member of it.
 */
public interface SyncGuard {
}
