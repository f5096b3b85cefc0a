package ndrive;

/**
 * An event kept in the event store (a branch deep link opened...): its row id (0 until stored), its
 * type, when it happened, the store's session id, when it was recorded, its day key, whether it was
 * sent, and where it came from.
 */
public final class BranchEvent {
    public final long id;
    public final String type;
    public final long timestamp;
    public final String sessionId;
    public final long createdAt;
    public final String dateKey;
    public final boolean sent;
    public final EventOrigin origin;
    /** For a link's event (StateMachineWrapper kind 7): the kind of link; null otherwise. */
    public final LinkSourceKind linkKind;

    public BranchEvent(long id, String type, long timestamp, String sessionId, long createdAt, String dateKey, boolean sent, EventOrigin origin) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.createdAt = createdAt;
        this.dateKey = dateKey;
        this.sent = sent;
        this.origin = origin;
        this.linkKind = null;
    }

    /** A link's event: the kind of link in place of a session id. */
    public BranchEvent(long id, String type, long timestamp, LinkSourceKind linkKind, long createdAt, String dateKey, boolean sent, EventOrigin origin) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.sessionId = null;
        this.createdAt = createdAt;
        this.dateKey = dateKey;
        this.sent = sent;
        this.origin = origin;
        this.linkKind = linkKind;
    }
}
