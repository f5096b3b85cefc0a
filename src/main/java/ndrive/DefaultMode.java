package ndrive;

import android.os.HandlerThread;

import java.util.concurrent.Executors;

/**
 * Value makers for the lazy ConfigValues of the start-up holders, one kind per name; each value is
 * what its holder's readers take. DEFAULT and instance (the numbers DefaultIntProvider, DefaultClock
 * and SharedIntSource report) and preset (the hidden-value table's mode, SettingsHolder.settings)
 * belong to the hidden-value table, which is not in this build: asking for them fails like
 * SettingsHolder's lookups.
 */
public final class DefaultMode implements ZeroArgFunction {
    public static final DefaultMode DEFAULT = new DefaultMode(0);
    /** A started handler thread (AccountManager2's handler looper; the caller quits it). */
    public static final DefaultMode INSTANCE = new DefaultMode(1);
    public static final DefaultMode instance = new DefaultMode(2);
    /** The default coroutine dispatcher (DefaultScopeHolder.defaultScope). */
    public static final DefaultMode DEFAULT_MODE = new DefaultMode(3);
    /** A scheduled executor (ConfigFetchHandler's retries). */
    public static final DefaultMode standard = new DefaultMode(4);
    public static final DefaultMode preset = new DefaultMode(5);
    /** The status code SingletonIntSupplier reports (the hidden-value table, like DEFAULT). */
    public static final DefaultMode statusCode = new DefaultMode(6);

    public final int kind;

    public DefaultMode(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: {
                // Named from nanoTime so each thread gets a distinct name.
                HandlerThread thread = new HandlerThread(String.valueOf(System.nanoTime()));
                thread.start();
                return thread;
            }
            case 3:
                return kotlinx.coroutines.Dispatchers.getDefault();
            case 4:
                return Executors.newSingleThreadScheduledExecutor();
            default:
                throw new UnsupportedOperationException("hidden value not available: DefaultMode kind " + kind);
        }
    }
}
