/*
 * Six lifecycle stages, declared in order from creation to destruction.
 */
package ndrive;

public enum LifecycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
