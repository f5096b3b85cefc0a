package ndrive;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A session's custom keys (internal ones, or the app's), marked while they have changes not yet
 * written; pendingWrite holds the write queued for them, if any.
 */
public final class KeysMetadata {
    public final UserMetadata metadata;
    public final boolean internal;
    public final AtomicMarkableReference<KeyValueMap> keys;
    public final AtomicReference pendingWrite = new AtomicReference();

    public KeysMetadata(UserMetadata metadata, boolean internal) {
        this.metadata = metadata;
        this.internal = internal;
        this.keys = new AtomicMarkableReference<>(new KeyValueMap(new java.util.HashMap<>()), false);
    }
}
