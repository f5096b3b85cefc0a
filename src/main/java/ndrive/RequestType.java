package ndrive;

/**
 * The kind of a licence server request, sent as its name.
 */
public final class RequestType {
    public final String name;

    public RequestType(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
