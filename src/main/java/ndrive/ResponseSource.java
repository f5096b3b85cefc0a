package ndrive;

/** Where a search response came from. */
public final class ResponseSource {
    public final String name;

    public ResponseSource(String name) {
        this.name = name;
    }
}
