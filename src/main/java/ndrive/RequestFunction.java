package ndrive;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One value step holding a captured object; kind picks which. 2 (RemoteConfigRepository
 * .fetchRemoteSettings) reads a fetched remote-config section as JSON, giving the captured
 * fallback when the section is missing, empty or unparsable. 28 (RoutePlanner) passes the list
 * of visible routes of the request on.
 */
public final class RequestFunction implements Reducer, Invoker {
    public final Object captured;
    public final int kind;

    public RequestFunction(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2: {
                JSONObject fallback = (JSONObject) captured;
                if (value instanceof JSONObject) {
                    return value;
                }
                String section = value != null ? value.toString() : null;
                if (section == null || section.length() == 0) {
                    return fallback;
                }
                try {
                    return new JSONObject(section);
                } catch (JSONException ignored) {
                    return fallback;
                }
            }
            case 28:
                return (List) value;
            default:
                throw new IllegalArgumentException("No request function " + kind);
        }
    }
}
