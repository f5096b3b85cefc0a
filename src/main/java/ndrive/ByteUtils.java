package ndrive;

/** Shared argument checks. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** A payload handed to a script step must be present. */
    public static void checkPayload(Object payload) {
        if (payload == null) {
            throw new NullPointerException("payload");
        }
    }
}
