// Stand-in for the crypto library's generated message that ConfigMessage2 holds as its metadata field.
package ndrive;

public final class Metadata2 extends GeneratedMessage2 {
    private static final Metadata2 DEFAULT_INSTANCE = new Metadata2();

    public static Metadata2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
