// Stand-in for the Firebase SDK's registry of app instances that ReleaseReceiver walks when the device
// user is unlocked; nothing registers an instance in this build.
package ndrive;

import java.util.HashMap;
import java.util.Map;

public class ReleaseTarget {
    public static final Object lock = new Object();
    public static final Map registry = new HashMap();

    public void release() {
    }
}
