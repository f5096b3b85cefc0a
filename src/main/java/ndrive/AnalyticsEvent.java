package ndrive;

import java.util.HashMap;

/**
 * A named log event with string parameters, as the event loggers (BufferedEventLogger, the ad
 * adapter status in ServiceRegistry) build and queue it.
 */
public final class AnalyticsEvent {
    public final String name;
    public final HashMap params = new HashMap();

    private AnalyticsEvent(String name) {
        this.name = name;
    }

    public static AnalyticsEvent create(String name) {
        return new AnalyticsEvent(name);
    }

    public AnalyticsEvent addParam(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    /** Records which ad request the event belongs to. */
    public AnalyticsEvent addRequest(AdRequest request) {
        if (request != null) {
            addParam("request_id", request.requestId);
        }
        return this;
    }

    public HashMap getParams() {
        return this.params;
    }
}
