package ndrive;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Keeps the lights in force in the cache, by id (the lights no longer in force leave it), and
 * passes the list on.
 */
public final class SignCacheFunction extends Lambda implements Invoker {
    public final HashMap cache;
    public final CitsEventProcessor processor;

    public SignCacheFunction(HashMap cache, CitsEventProcessor processor) {
        super(1);
        this.cache = cache;
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object obj) {
        List lights = (List) obj;
        synchronized (this.cache) {
            this.cache.clear();
            for (Object light : lights) {
                this.cache.put(((TrafficLight) light).id, light);
            }
        }
        return lights;
    }
}
