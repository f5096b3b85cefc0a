/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package ndrive;

public interface LifecycleObserverBase {}
