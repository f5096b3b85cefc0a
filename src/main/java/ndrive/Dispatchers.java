package ndrive;

/**
 * A dispatcher holding a state subject (client): deliver hands a request or reply on to it, and
 * whoever observes the subject (the POI loader, kind 2) sees each one as the latest state.
 * connection is the client connection a signed-out step disconnects.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Dispatchers {
    public final int kind;
    public final Object client;
    public Object connection;

    public Dispatchers(int kind) {
        this.kind = kind;
        this.client = StateSubject.create();
    }

    public final void deliver(Object message) {
        ((StateSubject) client).onNext(message);
    }
}
