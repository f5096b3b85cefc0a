package ndrive;

/**
 * The logo row of the car about screen; defaultLogo picks the default (night) logo over its
 * day-mode twin.
 */
public final class LogotypeItem {
    public boolean defaultLogo;
}
