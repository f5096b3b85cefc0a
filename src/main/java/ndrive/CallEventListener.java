package ndrive;

/** Hears of a call's steps. */
public interface CallEventListener {
    /** The listener that hears nothing. */
    CallEventListener NONE = new CallEventListener() {
    };
}
