package ndrive;

/**
 * How results are handed out: matcher picks the priorities whose results are kept and drained.
 */
public final class RequestConfig {
    /** Tests a request priority. */
    public interface PriorityMatcher {
        boolean matches(int priority);
    }

    public final PriorityMatcher matcher;
    /** How long a location request may run, in ms (LocationRequestJob). */
    public long configCacheTime;

    public RequestConfig(PriorityMatcher matcher) {
        this.matcher = matcher;
    }
}
