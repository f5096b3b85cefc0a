// Stand-in for the ad SDK's JavaScript bridge: keeps the handlers registered by event name.
package ndrive;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class JavascriptBridge {
    public final Map<String, Set<JavascriptEventHandler>> handlers = new HashMap<>();

    public void removeHandler(String name, JavascriptEventHandler handler) {
        Set<JavascriptEventHandler> set = handlers.get(name);
        if (set != null) {
            set.remove(handler);
        }
    }
}
