package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A consent form being loaded; the listener waiting for the load outcome is taken out exactly
 * once.
 */
public final class ConsentFormHolder {
    public final AtomicReference pendingLoadListener = new AtomicReference();
}
