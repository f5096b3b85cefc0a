package ndrive;

/** The map configuration a service graph hands its wiring for the host listeners; nothing is called on it. */
public interface MapConfig {
}
