package ndrive;

/** An application protocol as ALPN names it (id). */
public enum AlpnProtocol {
    HTTP_1_0("http/1.0");

    public final String id;

    AlpnProtocol(String id) {
        this.id = id;
    }
}
