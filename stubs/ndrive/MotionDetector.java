// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the motion detector, also the registration the diagnostics check permissions for.
package ndrive;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MotionDetector implements TagInterface2 {
    public static final WdwLogger LOG = WdwLogger.INSTANCE;
    public final Context context;
    public final String tag = "MotionDetector";
    public final Object registration;
    public final Set movementListeners = new CopyOnWriteArraySet();
    public volatile boolean running;

    public MotionDetector(Context context, Object registration) {
        this.context = context;
        this.registration = registration;
    }
}
