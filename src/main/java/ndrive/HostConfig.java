package ndrive;

/** The host configuration a service graph's bundle holds; nothing is called on it. */
public interface HostConfig {
}
