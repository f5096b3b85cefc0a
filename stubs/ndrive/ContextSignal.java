// Stand-in for the ad SDK's signals read from the app context on an executor; kind tells them apart.
// No signal is collected.
package ndrive;

import android.content.Context;

public final class ContextSignal {
    public final SignalSource executor;
    public final Context context;
    public final int kind;

    public ContextSignal(SignalSource executor, Context context, int kind) {
        this.executor = executor;
        this.context = context;
        this.kind = kind;
    }

    public ContextSignal(Context context, SignalSource executor) {
        this(executor, context, -1);
    }
}
