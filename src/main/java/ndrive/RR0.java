package ndrive;

/** A JSON type adapter: reads a value of one type from JSON and writes it back (ValueAdapter's base). */
public abstract class RR0 {
    public abstract Object read(JsonInput reader);

    public abstract void write(JsonOutput writer, Object value);
}
