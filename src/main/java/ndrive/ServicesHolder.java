package ndrive;

/**
 * Map view options a screen asks for: whether the map follows the user (active), the transport
 * mode, an overlay or destination shown on top (pending), and the viewport settings. A null field
 * means "keep what the map has" when holders are merged.
 */
public final class ServicesHolder {
    /** Asks for nothing: every field kept as the map has it. */
    public static final ServicesHolder NONE = new ServicesHolder(null, null, null, null);

    public final Boolean active;
    public final TransportMode transportMode;
    public final Object pending;
    public final Object viewport;

    public ServicesHolder(Boolean active, TransportMode transportMode, Object pending, Object viewport) {
        this.active = active;
        this.transportMode = transportMode;
        this.pending = pending;
        this.viewport = viewport;
    }

    /**
     * A copy of holder with the given fields; each bit of keepMask keeps the holder's own field
     * instead (1 active, 2 transportMode, 4 pending); the viewport is always the holder's.
     */
    public static ServicesHolder copy(ServicesHolder holder, Boolean active, TransportMode transportMode, Object pending, int keepMask) {
        return new ServicesHolder(
                (keepMask & 1) != 0 ? holder.active : active,
                (keepMask & 2) != 0 ? holder.transportMode : transportMode,
                (keepMask & 4) != 0 ? holder.pending : pending,
                holder.viewport);
    }
}
