package ndrive;

/**
 * What engine objects (PathNode) send their calls through; see CallTransport.
 */
public interface Transport {
}
