package ndrive;

/**
 * A source of one value known at assembly time: call() gives it without subscribing, so operators
 * can map it directly instead of subscribing (WrapperAdapter.transform).
 */
public abstract class ScalarSource {
    public final void subscribe(Observer observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(Observer observer);

    public abstract Object call();
}
