package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Switches of the ads code. The ads service's remote switches are outside code and are not
 * fetched here, so each switch keeps its default (off) unless the app sets it.
 */
public final class AdsFlags {
    /** Whether verbose ad logging may be written (AdsLogger.isVerboseEnabled). */
    public static final AtomicBoolean verboseLogging = new AtomicBoolean(false);
}
