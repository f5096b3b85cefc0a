package ndrive;

/**
 * kind 15: keeps the alert observer's data updates (its objects, not the closing status), as
 * MarkerFilter does.
 */
public final class AlertFunction extends MarkerFilter {
    public AlertFunction(int kind) {
        super(kind);
    }
}
