// Stand-in for an outside analytics SDK's tracker: its instance count and the handler events go to.
package ndrive;

public class Tracker {
    public static int count;
    public final Handler handler = new Handler();

    public static class Handler {
        public void dispatch(AnalyticsEvent event) {
        }
    }
}
