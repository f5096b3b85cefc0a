package ndrive;

/**
 * The event runtime's event store, which EventScheduler is made with (ServiceFactory); nothing calls a member of it.
 */
public interface EventStorage {
}
