package ndrive;

/**
 * The running navigation as the services and screens see it (NavigationSessionImpl is it).
 */
public interface NavigationSession {
    /** Ends the navigation; byUser tells a user's stop from the app's own. */
    void stop(boolean byUser);

    /** Whether the app runs the navigation in the background (its screen gone). */
    void setInBackground(boolean inBackground);

    boolean isInNavigation2();
}
