// Stand-in for androidx core's hidden activity-recreation handles (reflective ActivityThread
// members), which the served library keeps package-private: none is available here, so callers
// take their plain Activity.recreate() path.
package ndrive;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreateHelper {
    public static final Class activityThreadClass = null;
    public static final Method requestRelaunchMethod = null;
    public static final Method performStopMethod = null;
    public static final Method performStopLegacyMethod = null;
    public static final Field tokenField = null;
    public static final Field mainThreadField = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ActivityRecreateHelper() {
    }
}
