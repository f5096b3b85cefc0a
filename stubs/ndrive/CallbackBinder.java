// Stand-in for Google Play services' callback binder, which carries a pending task's completion to
// the remote service; no Play services answer here, so nothing calls back through it.
package ndrive;

import android.os.Binder;

public class CallbackBinder extends Binder {
    public final Object completion;
    public final int kind;

    public CallbackBinder(Object completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }
}
