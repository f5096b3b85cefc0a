/*
 * Reads key/value flag pairs from one content URI and caches them in a volatile map that is filled
 * on the first lookup. One store per URI is shared through a class-level registry. getInstance
 * creates and registers a store, and its constructor starts observing the URI. loadValues fills
 * the cache under a lock, and closeAll stops observing and empties the registry. Both static
 * methods lock the class object, so they never interleave.
 */
package ndrive;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Loads flag values from a content provider and caches them.
 */
public final class ContentFlagStore implements FlagSource {

    /**
     * Registry keyed by URI, read and written here only while the class lock is held.
     */
    public static final StoreMap INSTANCES = new StoreMap();
    public static final String[] PROJECTION =
            {
                    "key",
                    "value"
            };

    public final ContentResolver resolver;
    public final Uri uri;
    public final Runnable onChange;
    public final ProviderObserver observer = new ProviderObserver(this, 2);
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    /**
     * Null until a load succeeds; a failed load stores null again, so the next lookup retries the
     * query.
     */
    public volatile Map values;

    public ContentFlagStore(ContentResolver resolver, Uri uri, Runnable onChange) {
        Objects.requireNonNull(resolver);
        Objects.requireNonNull(uri);
        this.resolver = resolver;
        this.uri = uri;
        this.onChange = onChange;
        // Because the observer is registered here, a SecurityException aborts construction, and
        // getInstance turns that into a null result.
        resolver.registerContentObserver(uri, false, observer);
    }

    public static ContentFlagStore getInstance(ContentResolver resolver, Uri uri, final Runnable onChange)
    {
        synchronized (ContentFlagStore.class) {
            // A later call for a URI that is already cached gets the existing store, and its
            // resolver and onChange arguments are ignored.
            ContentFlagStore store = (ContentFlagStore) INSTANCES.getOrDefault(uri, null);
            if (store == null) {
                try {
                    ContentFlagStore created = new ContentFlagStore(resolver, uri, onChange);
                    try {
                        INSTANCES.put(uri, created);
                    } catch (SecurityException e) {
                        // The new store is still returned, it is just not cached.
                    }
                    store = created;
                } catch (SecurityException e) {
                    // The provider can not be observed; no store is returned.
                }
            }
            return store;
        }
    }

    public static synchronized void closeAll() {
        for (ContentFlagStore store : (Iterable<ContentFlagStore>) INSTANCES.values()) {
            store.resolver.unregisterContentObserver(store.observer);
        }
        INSTANCES.clear();
    }

    /**
     * Double-checked: the volatile read skips the lock once values are loaded, and the second read
     * inside the lock stops two threads from both querying the provider.
     */
    public Map loadValues() {
        Map onDiskValues = this.values;
        if (onDiskValues == null) {
            synchronized (this.lock) {
                onDiskValues = this.values;
                if (onDiskValues == null) {
                    // Disk reads are allowed on this thread only for the load, and the previous
                    // policy is restored in finally.
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        FlagLoader func = new FlagLoader(13);
                        func.target = this;
                        try {
                            onDiskValues = (Map) func.load();
                        } catch (SecurityException e) {
                            // Retry with the identity of this process instead of the caller's.
                            long token = Binder.clearCallingIdentity();
                            try {
                                onDiskValues = (Map) func.load();
                            } finally {
                                Binder.restoreCallingIdentity(token);
                            }
                        }
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
                        onDiskValues = null;
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }

                    this.values = onDiskValues;
                }
            }
        }

        if (onDiskValues != null) {
            return onDiskValues;
        } else {
            return Collections.emptyMap();
        }
    }

    @Override
    public Object getValue(String name) {
        // Values are cast to String, so a non-String entry throws ClassCastException, while a
        // missing key gives null.
        return (String) this.loadValues().get(name);
    }
}
