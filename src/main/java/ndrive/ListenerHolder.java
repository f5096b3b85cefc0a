package ndrive;

import kotlinx.coroutines.Job;

/**
 * An action handler tied to the source it listens to: while that source is still active, the
 * receiver hands it no intent.
 */
public abstract class ListenerHolder implements ActionHandler {
    public Job source;
    /** Where DispatchRunnable hands an (int, long, long) sample. */
    public EventDispatcher delegate;
}
