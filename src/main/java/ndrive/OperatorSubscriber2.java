package ndrive;

/**
 * Adds nothing to ProtoBuilder; it only passes the default instance up.
 */
public final class OperatorSubscriber2 extends ProtoBuilder {

    public OperatorSubscriber2(GeneratedMessage defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
