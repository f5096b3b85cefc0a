package ndrive;

/**
 * What plans the event runtime's upload work, which EventScheduler is made with (ServiceFactory); nothing calls a member of it.
 */
public interface WorkPlanner {
}
