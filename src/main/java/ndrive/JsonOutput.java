package ndrive;

/** The JSON a ValueAdapter writes to; adapters that delegate pass it on as it is. */
public interface JsonOutput {
    /** Writes a string value, or a JSON null for null. */
    void value(String value);
}
