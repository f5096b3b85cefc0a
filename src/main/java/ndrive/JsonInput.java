package ndrive;

/** The JSON a ValueAdapter reads from; adapters that delegate pass it on as it is. */
public interface JsonInput {
    /** The kind of the next token, as a code; 9 is a JSON null. */
    int peek();

    void nextNull();

    String nextString();
}
