package ndrive;

/**
 * An event kept in the event store (a branch deep link opened...): its row id (0 until stored), its
 * type, when it happened, the store's session id, when it was recorded, its day key, whether it was
 * sent, and where it came from. As a row of the forest table (ForestDao), a RouteStatus
 * (night_mode) and a UserSession (backdrop_overlay) stand in place of the session id and origin.
 */
public final class BranchEvent extends CamperBase {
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
    /** For a forest row: its night_mode and backdrop_overlay; null otherwise. */
    public final RouteStatus status;
    public final UserSession overlay;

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
        this.status = null;
        this.overlay = null;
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
        this.status = null;
        this.overlay = null;
    }

    /** A row of the forest table. */
    public BranchEvent(long id, String type, long timestamp, RouteStatus status, long createdAt, String dateKey, boolean sent, UserSession overlay) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.sessionId = null;
        this.createdAt = createdAt;
        this.dateKey = dateKey;
        this.sent = sent;
        this.origin = null;
        this.linkKind = null;
        this.status = status;
        this.overlay = overlay;
    }

    @Override
    public long getId() {
        return id;
    }

    /** No table description: forest rows are read and written only through ForestDao. */
    @Override
    public Object getFactory() {
        return null;
    }
}
