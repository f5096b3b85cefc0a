// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.di;

import java.util.HashMap;
import java.util.Map;


// The SDK's singleton registry.
public final class a {
    private static final a INSTANCE = new a();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public static a b() {
        return INSTANCE;
    }

    public synchronized <T> T a(Class<T> type) {
        return type.cast(instances.get(type));
    }

    public synchronized <T> void a(Class<T> type, T instance) {
        instances.put(type, instance);
    }
}
