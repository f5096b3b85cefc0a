package ndrive;

import org.json.JSONObject;

/**
 * Where the ad and analytics code hands its log events. Every method has a default, so a sink
 * writes only what it handles (NoopSink drops all): send logs the event, serialize gives it as
 * the JSON line an uploader writes (the name under "event", then the parameters).
 */
public interface EventSink {
    default void log(AnalyticsEvent event) {
    }

    /** The analytics kit's own events (AnswersEventLogger); other sinks drop them. */
    default void log(LoggedEvent event) {
    }

    default void send(AnalyticsEvent event) {
        log(event);
    }

    default String serialize(AnalyticsEvent event) {
        JSONObject json = new JSONObject(event.getParams());
        try {
            json.put("event", event.name);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }
}
