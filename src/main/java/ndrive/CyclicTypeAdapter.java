/*
 * Stands in for a value adapter whose type refers back to itself. read, write and getDelegate all
 * forward to the delegate field once it has been assigned, and each throws IllegalStateException
 * while it is still null.
 */
package ndrive;

public final class CyclicTypeAdapter extends ResolvableAdapter {
    /**
     * Null until it is set from outside after the real adapter is built; every call reads it
     * afresh, so assigning it later takes effect at once.
     */
    public ValueAdapter delegate;

    @Override
    public final Object read(JsonInput reader) {
        ValueAdapter adapter = this.delegate;
        if (adapter == null) {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
        return adapter.read(reader);
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        ValueAdapter adapter = this.delegate;
        if (adapter == null) {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
        adapter.write(writer, value);
    }

    @Override
    public final ValueAdapter getDelegate() {
        ValueAdapter adapter = this.delegate;
        if (adapter == null) {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
        return adapter;
    }
}
