/*
 * When the class is first initialized, TypeRegistry and RegisteredType are both registered with
 * the shared DefaultHandler in a new ClassRegistry.
 */
package ndrive;

public abstract class TypeRegistry {
    public static final int DEFAULT_VALUE = 0;

    static {
        ClassRegistry registry = new ClassRegistry();
        Class cls = TypeRegistry.class;
        DefaultHandler handler = DefaultHandler.INSTANCE;
        registry.register(cls, handler);
        registry.register(RegisteredType.class, handler);
    }
}
