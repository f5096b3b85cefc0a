package ndrive;

/** The state store a service graph's core holds; nothing is called on it. */
public interface StateStore {
}
