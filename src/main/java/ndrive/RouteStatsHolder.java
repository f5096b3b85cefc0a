package ndrive;

/**
 * The engine's answer to a call: whether it succeeded, and its result (null when it failed or gave
 * none).
 */
public final class RouteStatsHolder {
    public final boolean success;
    public final RemovalResult result;

    public RouteStatsHolder(boolean success, RemovalResult result) {
        this.success = success;
        this.result = result;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final RemovalResult getResult() {
        return result;
    }
}
