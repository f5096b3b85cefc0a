package ndrive;

/** A JSON type adapter: reads a value of one type from JSON and writes it back. */
public abstract class ValueAdapter {
    public abstract Object read(JsonInput reader);

    public abstract void write(JsonOutput writer, Object value);
}
