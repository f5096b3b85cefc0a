package ndrive;

/**
 * The count of a counting stream step: a skip drops the first skipCount values (SingleSubscriber),
 * a take passes at most limit values (TakeObserver).
 */
public final class CountSource {
    public final int skipCount;
    public final int limit;

    public CountSource(int skipCount, int limit) {
        this.skipCount = skipCount;
        this.limit = limit;
    }
}
