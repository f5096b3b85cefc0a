package ndrive;

/**
 * Adds nothing to MessageBase; it only passes the default instance up.
 */
public final class OperatorSubscriber2 extends MessageBase {

    public OperatorSubscriber2(GeneratedMessage defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
