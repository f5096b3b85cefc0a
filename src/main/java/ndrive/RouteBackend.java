package ndrive;

/** The route backend a service graph's request context holds; nothing is called on it. */
public interface RouteBackend {
}
