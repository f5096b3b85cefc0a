package ndrive;

/**
 * Wraps a generated message and adds nothing to MessageWrapper.
 */
public final class ZoneAdapter extends MessageWrapper {
    public ZoneAdapter(GeneratedMessageBase message) {
        super(message);
    }
}
