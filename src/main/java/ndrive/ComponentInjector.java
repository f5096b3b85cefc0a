package ndrive;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the component's one-argument inject methods by the type they fill in; Application.injectObject
 * looks a target's class (or its nearest superclass) up here and calls the method on the component.
 */
public final class ComponentInjector {
    public final Class componentClass;
    public final Object component;
    public final Map injectMethods = new HashMap();

    public ComponentInjector(Class componentClass, Object component) {
        this.componentClass = componentClass;
        this.component = component;
        for (Method method : componentClass.getMethods()) {
            Class[] parameterTypes = method.getParameterTypes();
            if (method.getName().equals("inject") && parameterTypes.length == 1) {
                injectMethods.put(parameterTypes[0], method);
            }
        }
    }
}
