// Stand-in for the crypto library's generated message that ConfigMessage2 holds as its settings field.
package ndrive;

public final class Settings2 extends GeneratedMessage2 {
    private static final Settings2 DEFAULT_INSTANCE = new Settings2();

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
