package ndrive;

/** A place provider's hold on a resource, released when its search is done (DispatchFunction). */
public interface ProviderHandle {
    void release();
}
