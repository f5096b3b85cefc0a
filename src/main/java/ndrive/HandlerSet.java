package ndrive;

/** The handler set a service graph's core holds; nothing is called on it. */
public interface HandlerSet {
}
