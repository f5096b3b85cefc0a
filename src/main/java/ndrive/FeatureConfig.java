package ndrive;

import java.util.List;

/**
 * A remotely configured feature: whether it is on, after how many foreground and background
 * sessions it starts, and the countries it is offered in.
 */
public final class FeatureConfig {
    public final boolean enabled;
    public final int foregroundSessions;
    public final int backgroundSessions;
    public final List availableCountries;
    /** Where a step of the feature (TimedDelay's probe loop) hands what it emits; none by default. */
    public PL session;

    public FeatureConfig(boolean enabled, int foregroundSessions, int backgroundSessions, List availableCountries) {
        this.enabled = enabled;
        this.foregroundSessions = foregroundSessions;
        this.backgroundSessions = backgroundSessions;
        this.availableCountries = availableCountries;
    }
}
