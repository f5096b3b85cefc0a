// Stand-in for an outside analytics SDK's tracker: its instance count and the handler events go to.
// The first commit also gives this name to MappedStep's owner: a countdown with a state (1 while
// running), a sink told when the time is up, and reset.
package ndrive;

public class Tracker {
    public static int count;
    public final Handler handler = new Handler();
    public int state;
    public Acceptor sink;

    /** Back to the state before the countdown ran. */
    public void reset() {
        state = 0;
    }

    public static class Handler {
        public void dispatch(AnalyticsEvent event) {
        }
    }
}
