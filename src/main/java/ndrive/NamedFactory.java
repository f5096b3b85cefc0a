package ndrive;

import android.os.Trace;

/**
 * Wraps a component's factory so that each creation shows as a trace section under the component's
 * name.
 */
public final class NamedFactory implements RegistrarComponent.Factory {
    public final String name;
    public final int kind;
    public final RegistrarComponent component;

    public NamedFactory(String name, int kind, RegistrarComponent component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }

    @Override
    public Object create(Object container) {
        Trace.beginSection(name);
        try {
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
