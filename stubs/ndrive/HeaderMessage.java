// Stand-in for the crypto library's generated message of a cipher key, as ProtoMessage5 holds it.
package ndrive;

public final class HeaderMessage extends GeneratedMessage2 {
    private static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
