// Stand-in for the ads SDK's listener wrapper base: the listener it wraps and where results go.
package ndrive;

public class BaseListenerWrapper {
    public final Object child;
    public ResultListener delegate = result -> { };

    public BaseListenerWrapper(Object child) {
        this.child = child;
    }

    public interface ResultListener {
        void onResult(ResultData result);
    }
}
