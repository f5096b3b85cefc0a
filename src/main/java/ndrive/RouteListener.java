package ndrive;

/** The route listener a service graph adds to the host listeners; nothing is called on it. */
public interface RouteListener {
}
