package ndrive;

import java.io.Serializable;

/**
 * How a subject stores what it got: a null value as NULL_VALUE (so it differs from "nothing yet"),
 * completion as COMPLETE, an error as ErrorNotification.
 */
public final class Notifications {
    public static final Object NULL_VALUE = new Object();
    public static final Serializable COMPLETE = new Serializable() {
    };

    private Notifications() {
    }

    public static Object unwrap(Object stored) {
        return stored == NULL_VALUE ? null : stored;
    }

    /** Hands a stored value or end to the emitter; true when it was an end. */
    public static boolean accept(EventEmitter emitter, Object stored) {
        if (stored == COMPLETE) {
            emitter.onComplete();
            return true;
        }
        if (stored instanceof ErrorNotification) {
            emitter.onError(((ErrorNotification) stored).throwable);
            return true;
        }
        emitter.onNext(unwrap(stored));
        return false;
    }
}
