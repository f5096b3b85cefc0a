package ndrive;

/** Hears of a call's steps. */
public interface CallEventListener {
}
