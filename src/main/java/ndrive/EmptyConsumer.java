package ndrive;

public final class EmptyConsumer implements Acceptor {
    @Override
    public final void accept(Object value) {
    }
}
