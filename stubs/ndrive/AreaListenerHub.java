// Stand-in for an outside area-monitoring SDK's listener hub; posts warning events to a do-nothing handler.
package ndrive;

public class AreaListenerHub {
    public Handler warningHandler = new Handler();

    public static class Handler {
        public void post(Object event) {
        }
    }
}
