package ndrive;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * A session's crash report metadata: the user id (marked while it has a change not yet written)
 * and the store its files go to.
 */
public final class UserMetadata {
    public final String sessionId;
    public final MetadataFiles store;
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);

    public UserMetadata(String sessionId, MetadataFiles store) {
        this.sessionId = sessionId;
        this.store = store;
    }
}
