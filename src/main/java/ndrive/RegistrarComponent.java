package ndrive;

import java.util.Set;

/**
 * A component a registrar declares: its name, the interfaces it provides, its dependencies, when it
 * is instantiated, its type, the factory that makes it and the events it publishes.
 */
public final class RegistrarComponent {
    /** Makes the component's instance from the container it is registered in. */
    public interface Factory {
        Object create(Object container);
    }

    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final Factory factory;
    public final Set publishedEvents;

    public RegistrarComponent(String name, Set providedInterfaces, Set dependencies, int instantiation, int type,
            Factory factory, Set publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
