package ndrive;

/**
 * Extensions known while parsing a message; the key messages have none, so EMPTY is passed.
 */
public class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    ExtensionRegistry() {
    }
}
