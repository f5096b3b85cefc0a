/*
 * Gson allocator that creates an object by invoking a stored reflective method on a stored
 * receiver with the class to build, after TypeChecks confirms the class can be instantiated.
 */
package ndrive;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionInstanceCreator extends com.google.gson.internal.UnsafeAllocator {

    public final Method allocateMethod;

    public final Object receiver;

    public ReflectionInstanceCreator(Method method, Object obj) {
        this.allocateMethod = method;
        this.receiver = obj;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String problem = TypeChecks.checkInstantiable(cls);
        // A non-null problem description means the class cannot be created; the failure is raised
        // as an AssertionError.
        if (problem != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(String.valueOf(problem)));
        }
        // Reflection failures surface as IllegalAccessException or InvocationTargetException.
        return this.allocateMethod.invoke(this.receiver, cls);
    }
}
