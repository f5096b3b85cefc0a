package ndrive;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Two roles, chosen by kind. Kind 12: the observer ObserverAdapter subscribes to the Handle its
 * mapper gave; the Handle's Disposable goes into the adapter (disposing the adapter disposes it) and
 * the outcome goes on to the downstream observer. Kind 22: CuiPingTask's ping sender (owner the
 * context, arg the SDK version name); the ad SDK's pings have no service here, so none is sent.
 * Kind 0: the reader part of AccountManager2's session (owner the context); nothing reads it here.
 */
public final class Reader2 implements ZipSource {
    public final Object owner;
    public final int kind;
    public final Object arg;
    /** MethodRegistry's builder: the constructors by key and the input classes by type. */
    public HashMap byName;
    public HashMap byType;
    /** ValueProvider3's value, once set. */
    public Object value;

    public Reader2(android.content.Context context) {
        this(context, 0, null);
    }

    public Reader2(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.replace((AtomicReference) this.owner, disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        ((ZipSource) this.arg).onSuccess(value);
    }

    @Override
    public final void onError(Throwable error) {
        ((ZipSource) this.arg).onError(error);
    }

    /** Kind 22: would send the ping request; there is no ad service to send it to. */
    public final void execute(HttpRequest request) {
    }
}
