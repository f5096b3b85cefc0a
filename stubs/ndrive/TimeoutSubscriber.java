// Stand-in for a bundled stream library's timeout subscriber: its downstream and its scheduler.
package ndrive;

public class TimeoutSubscriber {
    public Downstream downstream;
    public Disposable scheduler;

    public interface Downstream {
        void onError(Throwable error);
    }
}
