// Stand-in for the trip-monitoring SDK's activity-state source (DispatchTask5 kind 23, DispatchTask3
// kind 11, ActivityCallbacksToggle): its activity callbacks, its listeners and its latest value.
package ndrive;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class Source3 {
    public final List listeners = new ArrayList();
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    public Object value;

    public Object get() {
        return value;
    }
}
