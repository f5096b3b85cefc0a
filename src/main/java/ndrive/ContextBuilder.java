package ndrive;

/**
 * Builds a TransportContext: the backend name is required, extras may stay null, and the priority
 * starts as set by TransportContext.createBuilder.
 */
public final class ContextBuilder {
    public final int kind;
    public final boolean flag;
    public String backendName;
    public byte[] extras;
    public Priority priority;

    public ContextBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public final ContextBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public final TransportContext build() {
        if (backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        if (priority == null) {
            throw new IllegalStateException("Missing required properties: priority");
        }
        return new TransportContext(backendName, extras, priority);
    }
}
