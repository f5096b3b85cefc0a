/*
 * Lifecycle observer told through onUpdate about the owner and the lifecycle event.
 */
package ndrive;

import androidx.lifecycle.LifecycleOwner;

public interface UpdateListener extends LifecycleObserverBase {
    void onUpdate(LifecycleOwner lfcOwner, LifecycleEvent event);
}
