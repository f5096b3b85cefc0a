/*
 * Resolves a flag value. An explicit value wins; with no FlagContext, the default is returned. On
 * the main thread it returns the last cached value without reading any source. On other threads it
 * first refreshes the cachedValue of every flag in FlagRegistry.all from that flag's own source,
 * then reads this flag's source directly. Writes to cachedValue and main-thread reads of it share
 * the static NO_VALUE monitor.
 */
package ndrive;

import java.util.List;

public final class CachedFlag {
    /**
     * In this code it serves as a lock shared by every instance.
     */
    public static final Object NO_VALUE = new Object();
    public final Object lock = new Object();
    public final String name;
    public final Object defaultValue;
    public final FlagSource source;
    /**
     * Null until a worker-thread refresh sets it; a main-thread read of null falls back to
     * defaultValue.
     */
    public volatile Object cachedValue;

    public CachedFlag(String name, Object defaultValue, FlagSource source) {
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    public final Object getValue(Object userValue) {
        // Waits for any current holder of the instance lock before reading.
        synchronized (this.lock) {

        }

        if (userValue != null) {
            return userValue;
        } else {
            if (FlagContext.current == null) {
                return this.defaultValue;
            } else {
                synchronized (NO_VALUE) {
                    if (StubServiceAdapter.isMainThread()) {
                        if (this.cachedValue == null) {
                            return this.defaultValue;
                        }

                        return this.cachedValue;
                    }
                }

                try {
                    for (CachedFlag flag : (List<CachedFlag>) FlagRegistry.all) {
                        if (StubServiceAdapter.isMainThread()) {
                            throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                        }

                        // If a flag has no source, or its source throws IllegalStateException, the
                        // cache for that flag stays null, so main-thread reads get its default.
                        Object defaultFlagValue = null;

                        try {
                            FlagSource defaultFlagSource = flag.source;
                            if (defaultFlagSource != null) {
                                defaultFlagValue = defaultFlagSource.read();
                            }
                        } catch (IllegalStateException e) {
                            defaultFlagValue = null;
                        }

                        synchronized (CachedFlag.NO_VALUE) {
                            flag.cachedValue = defaultFlagValue;
                        }
                    }
                } catch (SecurityException e) {
                }

                // After the refresh, the result comes from a fresh read rather than from the
                // cache; a failed read yields defaultValue.
                FlagSource source = this.source;
                if (source == null) {
                    return this.defaultValue;
                } else {
                    try {
                        return source.read();
                    } catch (IllegalStateException | SecurityException e) {
                        return this.defaultValue;
                    }
                }
            }
        }
    }
}
