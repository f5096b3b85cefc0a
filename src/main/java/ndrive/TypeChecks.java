package ndrive;

import java.lang.reflect.Modifier;

/**
 * Whether a class can be instantiated without a constructor call (ReflectionInstanceCreator).
 */
public final class TypeChecks {
    private TypeChecks() {
    }

    /** Why cls can't be instantiated (an interface or an abstract class), or null when it can. */
    public static String checkInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Interface name: " + cls.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Class name: " + cls.getName();
        }
        return null;
    }
}
