package ndrive;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

/**
 * A reflective lookup run with privileges; kind 1, the one the enum adapter asks for, gives the
 * class's enum-constant fields, made accessible.
 */
public final class PrivilegedLookup implements PrivilegedAction {
    public final Class cls;
    public final int kind;

    public PrivilegedLookup(Class cls, int kind) {
        this.cls = cls;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        ArrayList constants = new ArrayList();
        for (Field field : cls.getDeclaredFields()) {
            if (field.isEnumConstant()) {
                constants.add(field);
            }
        }
        Field[] fields = (Field[]) constants.toArray(new Field[0]);
        AccessibleObject.setAccessible(fields, true);
        return fields;
    }
}
