package ndrive;

import android.util.Log;
import java.lang.reflect.Method;

/**
 * Reflection reads of text view settings that have no public getter on every API level.
 */
public final class AutoSizeHelper {

    private AutoSizeHelper() {
    }

    /** The result of the target's no-argument method of that name (found up its class chain), or the default when it can't be called. */
    public static Object invokeWithDefault(Object target, Object defaultValue, String methodName) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(methodName);
                method.setAccessible(true);
                return method.invoke(target);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (Exception e) {
                Log.w("AutoSizeHelper", "Failed to invoke TextView#" + methodName + "() method", e);
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
