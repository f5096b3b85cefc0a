package ndrive;

/**
 * An engine observer's replies (ConfigParser) to what they carry: a data reply to its object
 * (JsonObjectWrapper), any other (the closing status) to itself. kind tells the observers apart
 * (8 route, 1 alerts, 3 distance markers).
 */
public final class RequestMapper implements Reducer {
    public final PathNode source;
    public final int kind;

    public RequestMapper(PathNode source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        ConfigParser reply = (ConfigParser) value;
        reply.ensurePayload();
        if (reply.payload instanceof java.util.Map || reply.payload instanceof JsonObjectWrapper) {
            return reply.getMap();
        }
        return reply;
    }
}
