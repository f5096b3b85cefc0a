package ndrive;

/**
 * The event runtime's transport backends, which EventScheduler is made with (ServiceFactory); nothing calls a member of it.
 */
public interface BackendSet {
}
