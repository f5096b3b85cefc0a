package ndrive;

/**
 * The time the AIDL client asks for (binder code 12): a one-value stream once one is set; until then
 * it is unavailable and the call schedules nothing.
 */
public final class TimeSource {
    public Observable2 source;

    public final boolean isAvailable() {
        return this.source != null;
    }

    public final Observable2 fetch() {
        return this.source;
    }
}
