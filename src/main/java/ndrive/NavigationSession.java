package ndrive;

/**
 * The running navigation as the services and screens see it: the route planner, and
 * NavigationSessionImpl (the bound app's view of it, which hands stops on to the planner).
 */
public interface NavigationSession {
    /** Ends the navigation; byUser tells a user's stop from the app's own. */
    void stop(boolean byUser);

    /** The background notification's stop (called with true): ends the navigation as stop does. */
    void setInBackground(boolean inBackground);

    boolean isInNavigation2();
}
