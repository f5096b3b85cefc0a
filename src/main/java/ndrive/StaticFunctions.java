package ndrive;

/** Functions the background services share. */
public final class StaticFunctions {
    /** A notification paired with the download queue's error state: the notification, as built. */
    public static final Reducer combine = pair -> ((Pair2) pair).first;

    private StaticFunctions() {
    }
}
