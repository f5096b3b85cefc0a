package ndrive;

import com.sysator.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the presenter a presenter screen names. The component registers a provider for each
 * presenter it builds through a constructor; any other presenter is made with its no-argument
 * constructor and filled in by the component.
 */
public final class PresenterRegistry {
    public final Map<Class, LazyProvider2> providers = new HashMap<>();

    public final void register(Class presenterClass, LazyProvider2 provider) {
        providers.put(presenterClass, provider);
    }

    public final Object create(Class presenterClass) {
        LazyProvider2 provider = providers.get(presenterClass);
        if (provider != null) {
            return provider.get();
        }
        Object presenter;
        try {
            presenter = presenterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create presenter " + presenterClass.getName(), e);
        }
        Application.currentInstance.injectObject(presenter);
        return presenter;
    }
}
