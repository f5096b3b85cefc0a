// Gson's allocator of instances without constructors, under the name ReflectiveFactory reads.
package ndrive;

import com.google.gson.internal.UnsafeAllocator;

public final class InstanceAllocator {
    public static final UnsafeAllocator INSTANCE = UnsafeAllocator.INSTANCE;
}
