// Stand-in for the ads SDK's listener wrapper base: the listener it wraps and where results go.
package ndrive;

public class BaseListenerWrapper {
    public final Object wrapped;
    public ResultListener delegate = result -> { };

    public BaseListenerWrapper(Object child) {
        this.wrapped = child;
    }

    public interface ResultListener {
        void onResult(ResultData result);
    }
}
