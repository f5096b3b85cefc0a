// Stand-in for the outside library's registry of handlers by class that TypeRegistry fills.
package ndrive;

import java.util.HashMap;

public final class ClassRegistry {
    public final HashMap<Class, Object> handlers = new HashMap<>();

    public void register(Class cls, Object handler) {
        handlers.put(cls, handler);
    }
}
