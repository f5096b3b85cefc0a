package ndrive;

/**
 * The host a view controller and a service graph are shown in (the module's and the wiring's
 * host); both cast it on to ActivityHost. Nothing is called on it as a ViewHost.
 */
public interface ViewHost {
}
