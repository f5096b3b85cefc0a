package ndrive;

/** A screen whose lifecycle events (FragmentLifecycleEvent) others can follow. */
public interface LifecycleProvider {
    Observable3 lifecycle();
}
