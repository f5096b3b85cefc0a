package ndrive;

public final class DelegatingSubscriber extends DelegateBase {

    public DelegatingSubscriber(GeneratedMessage message) {
        super(message);
    }
}
