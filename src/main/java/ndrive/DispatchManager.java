package ndrive;

/** The dispatch manager a service graph's bundle holds; nothing is called on it. */
public interface DispatchManager {
}
