// Stand-in for the Google Mobile Ads SDK's initialisation switches: both off, so the settings
// manager initialises on the calling thread.
package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitFlags {
    public static final AtomicBoolean backgroundInit = new AtomicBoolean(false);
    public static final AtomicBoolean executorInit = new AtomicBoolean(false);

    private InitFlags() {
    }
}
