package ndrive;

/**
 * A route calculation still running: its status (1 finding the route, 2 a master time is known, 3
 * building instructions), its progress within that status, and the estimated time and delay of the
 * master route (alternativeNumber 0) or of an alternative, when one is reported.
 */
public final class RouteProgress implements RouteCalculationResult {
    public final int status;
    public final int progress;
    public final Float delay;
    public final Float time;
    public final Integer alternativeNumber;

    public RouteProgress(int status, int progress, Float delay, Float time, Integer alternativeNumber) {
        this.status = status;
        this.progress = progress;
        this.delay = delay;
        this.time = time;
        this.alternativeNumber = alternativeNumber;
    }
}
