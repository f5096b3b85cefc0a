package ndrive;

/**
 * What starts the event runtime's pending upload work, which RuntimeHost is made with (ServiceFactory); nothing calls a member of it.
 */
public interface WorkStarter {
}
