package ndrive;

/** The JSON a ValueAdapter reads from; adapters that delegate pass it on as it is. */
public interface JsonInput {
}
