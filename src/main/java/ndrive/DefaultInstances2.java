/*
 * Exposes one shared TypedFactory, read once from TypedFactoryHolder when this class initializes;
 * a later change to the holder is not reflected in instance.
 */
package ndrive;

public abstract class DefaultInstances2 {
    public static final TypedFactory instance;

    static {
        TypedFactory current;
        // lazily creates the shared factory under the holder's lock
        synchronized (TypedFactoryHolder.class) {
            if (TypedFactoryHolder.instance == null) {
                TypedFactoryHolder.setInstance(new TypedFactory());
            }
            current = TypedFactoryHolder.instance;
        }
        instance = current;
    }
}
