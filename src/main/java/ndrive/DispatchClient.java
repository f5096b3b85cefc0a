package ndrive;

/**
 * A client a BaseDispatcher attaches and detaches.
 */
public interface DispatchClient {
}
