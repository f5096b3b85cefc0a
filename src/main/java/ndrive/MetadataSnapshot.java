package ndrive;

/** A session's user id as it stood when taken, with the store it came from. */
public final class MetadataSnapshot {
    public final String sessionId;
    public final String userId;
    public final MetadataFiles store;

    public MetadataSnapshot(UserMetadata metadata, MetadataFiles store) {
        this.sessionId = metadata.sessionId;
        this.userId = metadata.userId.getReference();
        this.store = store;
    }
}
