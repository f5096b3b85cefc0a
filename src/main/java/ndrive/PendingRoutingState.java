package ndrive;

/** Routes of request are being computed; progress runs from 0 to 1. */
public final class PendingRoutingState extends RoutingState {
    public final RoutePlanRequest request;
    public final float progress;
    /** The attempt this progress belongs to; every caller starts at 1. */
    public final int attempt;

    public PendingRoutingState(RoutePlanRequest request, float progress, int attempt) {
        this.request = request;
        this.progress = progress;
        this.attempt = attempt;
    }

    @Override
    public final String toString() {
        return "PendingRoutingState(progress=" + this.progress + ", attempt=" + this.attempt + ")";
    }
}
