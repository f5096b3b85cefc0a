/*
 * Creates instances reflectively, by calling a no-argument constructor (kind 0) or a static method
 * given the stored class and Object.class (kind 1). Any throwable from the call is rethrown
 * unchanged.
 */
package ndrive;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class ReflectiveFactory2 extends AnimationUtils2 {
    public final AccessibleObject member;
    public final Class type;
    public final int kind;

    public ReflectiveFactory2(Constructor constructor, Class cls) {
        this.kind = 0;
        this.member = constructor;
        this.type = cls;
    }

    @Override
    public final Object create() {
        try {
            AccessibleObject accessibleObject = this.member;
            switch (this.kind) {
                case 0:
                    // A null argument array counts as zero arguments for a no-argument
                    // constructor.
                    return ((Constructor) accessibleObject).newInstance(null);
                default:
                    // The null receiver makes this a static call.
                    return ((Method) accessibleObject).invoke(null, this.type, Object.class);
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Class cls = this.type;
        switch (i) {
            case 0:
                return cls.getName();
            default:
                return cls.getName();
        }
    }

    public ReflectiveFactory2(Class cls, Method method) {
        this.kind = 1;
        this.member = method;
        this.type = cls;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T is erased, so the cast does nothing at runtime and th is thrown as is; the return type
        // only lets callers write throw.
        throw (T) th;
    }
}
