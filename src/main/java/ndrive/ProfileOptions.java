package ndrive;

/**
 * Options of the engine's routing profile: the route mode (1 fastest, 2 shortest, as RouteOptions
 * numbers it) and which roads and data the profile may use.
 */
public final class ProfileOptions {
    public final int mode;
    public final Boolean ferries;
    public final Boolean motorways;
    public final Boolean tolls;
    public final Boolean traffic;

    public ProfileOptions(int mode, Boolean ferries, Boolean motorways, Boolean tolls, Boolean traffic) {
        this.mode = mode;
        this.ferries = ferries;
        this.motorways = motorways;
        this.tolls = tolls;
        this.traffic = traffic;
    }
}
