package ndrive;

/** Makes one value from another (the callers' map step). */
public interface Converter {
    Object map(Object value);
}
