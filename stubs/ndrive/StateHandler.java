// Stand-in for the Play services connection manager's handler of its state messages (it handles
// none here).
package ndrive;

import android.os.Handler;
import android.os.Looper;

public final class StateHandler extends Handler {
    public final Object owner;
    public final int kind;

    public StateHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }
}
