package ndrive;

import javax.inject.Provider;

/**
 * A provider of the component graph standing for many bindings; kind picks which. Kinds 26, 27
 * and 28 are built over one source provider and provide what it provides. The kinds built without
 * a source (16 to 21, 23, 24, and -1 for the ads graphs' shared ones made with no kind) are only
 * stored or added to provider sets by the components, and no caller tells what they provide:
 * get() refuses them.
 */
public final class IndexedFactory implements Provider<Object>, Supplier {
    public final Object source;
    public final int kind;

    public IndexedFactory(int kind) {
        this(null, kind);
    }

    public IndexedFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 26:
            case 27:
            case 28:
                return source instanceof Supplier ? ((Supplier) source).get() : ((Provider<?>) source).get();
            default:
                throw new UnsupportedOperationException("IndexedFactory kind " + kind + " has no binding");
        }
    }
}
