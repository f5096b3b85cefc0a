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

    public RequestConfig(PriorityMatcher matcher) {
        this.matcher = matcher;
    }
}
