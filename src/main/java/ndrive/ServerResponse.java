package ndrive;

/** A link-service server's answer: its HTTP status and the body parsed as a JSONObject or JSONArray (null when neither). */
public final class ServerResponse {
    public final int statusCode;
    public Object payload;

    public ServerResponse(int statusCode) {
        this.statusCode = statusCode;
    }
}
