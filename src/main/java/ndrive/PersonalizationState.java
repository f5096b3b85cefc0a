package ndrive;

import java.util.HashMap;
import java.util.Map;

/**
 * What personalization logging keeps: the provider of the analytics connector the choices are
 * logged to, and the choice last logged for each key.
 */
public final class PersonalizationState {
    public final CachingProvider analyticsProvider;
    public final Map<String, String> loggedChoices = new HashMap<>();

    public PersonalizationState(CachingProvider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }
}
