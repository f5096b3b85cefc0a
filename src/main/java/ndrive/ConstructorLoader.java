/*
 * Single-method source of a reflective Constructor whose lookup may fail with the listed
 * reflection exceptions.
 */
package ndrive;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface ConstructorLoader {
    Constructor loadConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
