// Stand-in for the ads SDK's handler base: a handler on the given looper whose messages go through
// dispatch, which a subclass can guard.
package ndrive;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class AdsHandlerBase extends Handler {
    public AdsHandlerBase(Looper looper, int kind) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message message) {
        dispatch(message);
    }

    public void dispatch(Message message) {
        super.dispatchMessage(message);
    }
}
