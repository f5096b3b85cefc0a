package ndrive;

/** The request a service method's calls are built from: its HTTP method, URL and parameters. */
public abstract class ServiceRequestSpec {
}
