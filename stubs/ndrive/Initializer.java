// Stand-in for the initializer interface of the library CacheInitializer comes from (not served here); the calls CacheInitializer implements.
package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

public interface Initializer {
    Observable3 initialize(TagInterface tag);
    void stop();

    /** Set once initialization has started (OnceRunCoroutine runs it once). */
    AtomicBoolean getStarted();
}
