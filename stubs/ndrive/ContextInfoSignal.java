// Stand-in for the ad SDK's device/context info signal. No signal is collected.
package ndrive;

import android.content.Context;

public final class ContextInfoSignal {
    public final Context context;

    public ContextInfoSignal(Context context) {
        this.context = context;
    }
}
