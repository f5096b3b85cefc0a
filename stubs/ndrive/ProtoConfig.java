// Stand-in for the crypto library's generated message of a key's parameters, as ProtoMessage6 holds it.
package ndrive;

public final class ProtoConfig extends GeneratedMessage2 {
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
