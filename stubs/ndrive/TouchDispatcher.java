// Stand-in for the outside SDK's touch dispatcher: hands each event to its listener.
package ndrive;

import android.view.MotionEvent;

public final class TouchDispatcher {
    public final Listener listener;

    public TouchDispatcher(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void dispatch(MotionEvent event);
    }
}
